/*
 * Defines a Binder IPC contract with one call, flushPlatformEvents, which takes no arguments and
 * returns nothing. A service subclasses Stub and implements the call. Clients pass the IBinder
 * they receive to asInterface, which returns the local object in the same process and a Proxy
 * otherwise. The Proxy writes the descriptor token into a Parcel and sends transaction code
 * FIRST_CALL_TRANSACTION. Stub.onTransact checks that token, runs the call and writes an empty
 * success reply. Default is an implementation that does nothing.
 */
package no.brarania.dalravio_service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITicketTelemetryService extends IInterface {
    String DESCRIPTOR = "no.brarania.dalravio_service.ITicketTelemetryService";

    void flushPlatformEvents() throws RemoteException;

    abstract class Stub extends Binder implements ITicketTelemetryService {
        static final int TRANSACTION_flushPlatformEvents = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and a local match skips Parcel marshalling entirely.
         */
        public static ITicketTelemetryService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if ((iface != null) && (iface instanceof ITicketTelemetryService))
                return (ITicketTelemetryService) iface;

            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes are checked for the descriptor token, so system codes such as
            // INTERFACE_TRANSACTION pass through unchecked.
            if (code >= TRANSACTION_flushPlatformEvents && code <= IBinder.LAST_CALL_TRANSACTION)
                data.enforceInterface(DESCRIPTOR);

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_flushPlatformEvents:
                    flushPlatformEvents();
                    // Writing the no-exception header lets the Proxy's readException return
                    // normally.
                    reply.writeNoException();
                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ITicketTelemetryService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void flushPlatformEvents() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_flushPlatformEvents, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, and the finally
                    // block recycles both pooled Parcels even when transact throws.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements ITicketTelemetryService {
        @Override
        public void flushPlatformEvents() throws RemoteException {}

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
