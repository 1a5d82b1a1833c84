package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jallenia.screen.ui.base.WebViewActivity;
import com.jallenia.screen.ui.fragment.UserFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes clicks by kind to one of several targets; the target must be an instance of the type that
 * kind casts to, or onClick throws ClassCastException. Kinds 0 to 2 stand in ViewClickDispatcherNotBuilt
 * until their targets are in the build.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 3:
                UserFragment fragment = (UserFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://policy.example/policy?appId=231&aliasCode=");
                fragment.requireActivity().startActivity(intent);
                return;
            // Every kind other than 0 to 3 falls here and treats the target as a dialog to
            // dismiss.
            default:
                Dialog dialog = (CommonDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
