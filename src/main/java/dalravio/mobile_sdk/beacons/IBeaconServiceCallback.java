// One-way callback interface that BeaconService calls on its clients, written out as the AIDL
// compiler would generate it (the build has no AIDL compiler).
package dalravio.mobile_sdk.beacons;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Five notifications from the service to a client. Proxy sends each of them one-way, so the sender
 * does not wait for the client and gets no reply or exception back.
 */
public interface IBeaconServiceCallback extends IInterface {
    void onScanResult(AppleBeacon beacon) throws RemoteException;

    void onStartResult(int resultCode, int errorCode) throws RemoteException;

    void onScanRestarting() throws RemoteException;

    void onScanFailed(int errorCode) throws RemoteException;

    void onStateChanged(boolean enabled) throws RemoteException;

    abstract class Stub extends Binder implements IBeaconServiceCallback {
        /**
         * Checked by enforceInterface on every call and used by asInterface to detect an object in
         * the same process; it must equal the token the proxy writes.
         */
        private static final String DESCRIPTOR = "dalravio.mobile_sdk.beacons.IBeaconServiceCallback";
        /**
         * Codes are consecutive in declaration order. The range check in onTransact and its
         * default branch both rely on onStateChanged being last.
         */
        static final int TRANSACTION_onScanResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onStartResult = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onScanRestarting = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onScanFailed = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onStateChanged = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from this process yields the Stub itself and a remote one a Proxy; null stays
         * null.
         */
        public static IBeaconServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBeaconServiceCallback) {
                return (IBeaconServiceCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the five go to Binder's default handling before enforceInterface, so
            // they are not checked against the descriptor.
            if (code < TRANSACTION_onScanResult || code > TRANSACTION_onStateChanged) {
                return super.onTransact(code, data, reply, flags);
            }
            // One token check covers all five calls and rejects a parcel written for another
            // interface.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onScanResult:
                    // A leading int marks presence: 0 means a null beacon, and anything else means
                    // AppleBeacon.CREATOR reads the four fields in write order.
                    onScanResult(data.readInt() != 0 ? AppleBeacon.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_onStartResult:
                    // Java evaluates arguments left to right, so the first int is resultCode and
                    // the second is errorCode, matching the proxy's write order.
                    onStartResult(data.readInt(), data.readInt());
                    break;
                case TRANSACTION_onScanRestarting:
                    onScanRestarting();
                    break;
                case TRANSACTION_onScanFailed:
                    onScanFailed(data.readInt());
                    break;
                // Only onStateChanged can reach this branch, because the range check above limits
                // the code to the five known values. Any nonzero int means enabled.
                default:
                    onStateChanged(data.readInt() != 0);
                    break;
            }
            // Nothing goes into reply, because the proxy sends every call one-way and reads no
            // answer.
            return true;
        }

        private static class Proxy implements IBeaconServiceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onScanResult(AppleBeacon beacon) throws RemoteException {
                Parcel data = start();
                // Mirrors the presence flag in onTransact: 1 followed by the beacon's fields, or 0
                // alone for null.
                if (beacon != null) {
                    data.writeInt(1);
                    beacon.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                send(TRANSACTION_onScanResult, data);
            }

            @Override
            public void onStartResult(int resultCode, int errorCode) throws RemoteException {
                Parcel data = start();
                data.writeInt(resultCode);
                data.writeInt(errorCode);
                send(TRANSACTION_onStartResult, data);
            }

            @Override
            public void onScanRestarting() throws RemoteException {
                send(TRANSACTION_onScanRestarting, start());
            }

            @Override
            public void onScanFailed(int errorCode) throws RemoteException {
                Parcel data = start();
                data.writeInt(errorCode);
                send(TRANSACTION_onScanFailed, data);
            }

            @Override
            public void onStateChanged(boolean enabled) throws RemoteException {
                Parcel data = start();
                // Sent as 1 or 0; the receiving side treats any nonzero value as true.
                data.writeInt(enabled ? 1 : 0);
                send(TRANSACTION_onStateChanged, data);
            }

            /**
             * Every outgoing parcel begins with the token that the stub's enforceInterface checks.
             */
            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    // FLAG_ONEWAY returns without waiting and takes no reply parcel; the data
                    // parcel is recycled even when transact throws.
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
