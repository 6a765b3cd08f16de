// Binder interface of BeaconService, written out as the AIDL compiler would generate it (the build
// has no AIDL compiler).
package dalravio.mobile_sdk.beacons;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Two calls, register and unregister, each carrying one callback binder; Stub is the receiving
 * side and Proxy the calling side.
 */
public interface IBeaconService extends IInterface {
    void registerCallback(IBeaconServiceCallback cb) throws RemoteException;

    void unregisterCallback(IBeaconServiceCallback cb) throws RemoteException;

    abstract class Stub extends Binder implements IBeaconService {
        /**
         * Must match on both ends: the proxy writes it as the interface token, enforceInterface
         * checks it, and asInterface uses it to find an object in the same process.
         */
        private static final String DESCRIPTOR = "dalravio.mobile_sdk.beacons.IBeaconService";
        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION; renumbering them breaks
         * callers built against the old numbers.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the Stub itself when the binder lives in this process, so calls skip parceling;
         * otherwise it wraps the binder in a Proxy. A null binder gives null.
         */
        public static IBeaconService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBeaconService) {
                return (IBeaconService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers Binder's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder in the parcel arrives as a null callback, because the
                    // callback's asInterface maps null to null.
                    registerCallback(IBeaconServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    // Written only after the implementation returns, so the proxy's readException
                    // finds a normal reply.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(IBeaconServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBeaconService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(IBeaconServiceCallback cb) throws RemoteException {
                call(TRANSACTION_registerCallback, cb);
            }

            @Override
            public void unregisterCallback(IBeaconServiceCallback cb) throws RemoteException {
                call(TRANSACTION_unregisterCallback, cb);
            }

            /**
             * A synchronous call: flag 0 waits for the reply, and readException rethrows any
             * exception the service wrote into it.
             */
            private void call(int code, IBeaconServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
