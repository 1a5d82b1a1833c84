/*
 * Defines a Binder interface with one call that returns a device id string, and a Proxy that makes
 * the call on a remote IBinder. The request carries the interface token, is sent as the first
 * transaction code, and the id is read from the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {
        /**
         * Passed as the transact flags; 0 makes the call synchronous, so transact waits for the
         * reply.
         */
        public static final int NO_FLAGS;

        static {
            NO_FLAGS = 0;
        }

        public static final class Proxy implements IDeviceIdService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, NO_FLAGS);
                    // Rethrows any exception that the remote side wrote into the reply, before the
                    // string is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or a read throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
