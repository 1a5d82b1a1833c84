/*
 * Receives the binding to the repackaged device-id service and keeps the resulting interface in
 * the owning client, setting it back to null on disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OrgDeviceIdServiceConnection implements ServiceConnection {
    public final RepackagedDeviceIdClient owner;

    public OrgDeviceIdServiceConnection(RepackagedDeviceIdClient client) {
        this.owner = client;
    }

    @Override // android.content.ServiceConnection
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int transactionCode = RepackagedDeviceIdInterface.Stub.transactionCode;
        RepackagedDeviceIdInterface service;
        if (iBinder == null) {
            // A null binder leaves the owner with no service.
            service = null;
        } else {
            // A same-process binder returns its own implementation for this descriptor and is used
            // as is; any other binder, including one whose local interface is of another type, is
            // wrapped in a Stub.Proxy for cross-process calls.
            IInterface localInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            service = localInterface != null && localInterface instanceof RepackagedDeviceIdInterface
                    ? (RepackagedDeviceIdInterface) localInterface
                    : new RepackagedDeviceIdInterface.Stub.Proxy(iBinder);
        }
        this.owner.service = service;
        this.owner.getClass();
        this.owner.getClass();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.service = null;
        this.owner.getClass();
    }
}
