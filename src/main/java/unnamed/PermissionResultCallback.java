/*
 * Activity-result callback that wraps the Boolean result in a FragmentResult, together with its
 * fragment, and passes it to that fragment's e method. The fragment must be an InvisibleFragment,
 * or the cast throws ClassCastException. The class also implements TagFlowLayout.b.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.request.InvisibleFragment;
import com.zhy.view.flowlayout.TagFlowLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements TagFlowLayout.b, ActivityResultCallback {
    public final Fragment fragment;

    public PermissionResultCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        InvisibleFragment invisibleFragment = (InvisibleFragment) this.fragment;
        Boolean bool = (Boolean) obj;
        int state = InvisibleFragment.l;
        Intrinsics.checkNotNullParameter(invisibleFragment, "this$0");
        invisibleFragment.e(new FragmentResult(invisibleFragment, bool));
    }
}
