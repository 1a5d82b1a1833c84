/*
 * Receives the binding to a device-id service and stores the resulting interface in its owner
 * client, clearing it again when the service disconnects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdClient owner;

    public DeviceIdServiceConnection(DeviceIdClient owner) {
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int transactionCode = DeviceIdInterface.Stub.transactionCode;
        DeviceIdInterface service;
        if (iBinder == null) {
            // A null binder leaves the owner with no service.
            service = null;
        } else {
            // When the service runs in the same process, queryLocalInterface returns the
            // implementation itself for this descriptor and it is used directly; otherwise the
            // binder is wrapped in a Stub.Proxy that makes cross-process calls.
            IInterface localInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            service = localInterface != null && localInterface instanceof DeviceIdInterface
                    ? (DeviceIdInterface) localInterface
                    : new DeviceIdInterface.Stub.Proxy(iBinder);
        }
        this.owner.service = service;
        this.owner.getClass();
        this.owner.getClass();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // After disconnection the owner holds no service until the next connect callback.
        this.owner.service = null;
        this.owner.getClass();
    }
}
