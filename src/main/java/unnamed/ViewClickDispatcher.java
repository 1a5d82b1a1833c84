package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallenia.ad.activity.AdWebViewActivity;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.screen.dialog.AgreementDialog;
import com.jallenia.screen.ui.base.WebViewActivity;
import com.jallenia.screen.ui.fragment.UserFragment;

/**
 * Routes clicks by kind to one of several targets; the target must be an instance of the type that
 * kind casts to, or onClick throws ClassCastException.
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
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdWebViewActivity.onViewClick((AdWebViewActivity) target, it);
                return;
            case 1:
                LocalFeedManager.onTextClick((TextView) target, it);
                return;
            case 2:
                // Dismisses the dialog before finishing its host activity, so the dialog is not
                // left attached to a finishing window.
                AgreementDialog dialog = (AgreementDialog) target;
                int initialState = AgreementDialog.INITIAL_STATE;
                ParamChecks.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                dialog.requireActivity().finish();
                return;
            case 3:
                UserFragment fragment = (UserFragment) target;
                int userIndex = UserFragment.USER_INDEX;
                ParamChecks.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://policy.example/policy?appId=231&aliasCode=");
                fragment.requireActivity().startActivity(intent);
                return;
            // Every kind other than 0 to 3 falls here and treats the target as a dialog to
            // dismiss.
            default:
                Dialog dialog2 = (DialogDismissListener) target;
                ParamChecks.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
        }
    }
}
