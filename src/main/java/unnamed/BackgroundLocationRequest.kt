/*
 * Runs after a background-location permission request on a PermissionX invisible fragment and then
 * finishes its current task. A grant moves the permission into the granted set and out of both
 * denied sets; a refusal leaves all three sets as they were.
 */
package unnamed

import android.Manifest
import com.permissionx.guolindev.request.InvisibleFragment

class BackgroundLocationRequest(
    private val fragment: InvisibleFragment,
    private val granted: Boolean
) : () -> Unit {
    override fun invoke() {
        val invisibleFragment = fragment
        if (granted) {
            invisibleFragment.pb.grantedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            invisibleFragment.pb.deniedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            invisibleFragment.pb.permanentDeniedPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            // The task finishes only after the sets are updated, so the next step reads them in
            // their final state.
            invisibleFragment.task.finish()
        } else {
            invisibleFragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            // Reading the builder fails fast when it was never initialized
            invisibleFragment.pb
            invisibleFragment.task.finish()
        }
    }
}
