package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jallenia.ad.activity.AdWebViewActivity;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.screen.dialog.AgreementDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kinds of ViewClickDispatcher that stay out of the build: the ad module's
 * AdWebViewActivity and LocalFeedManager text click (the ad service is not rebuilt), and
 * a copy of the "disagree" click that AgreementDialog holds inline (it reads an INITIAL_STATE that
 * no file holds).
 */
public final class ViewClickDispatcherNotBuilt implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcherNotBuilt(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object target = this.target;
        // kind picks the cast of target: 0 an AdWebViewActivity, 1 a TextView, 2 an
        // AgreementDialog; any other kind does nothing.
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
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // requireActivity throws IllegalStateException when the dialog is no longer
                // attached to an activity.
                dialog.requireActivity().finish();
                return;
        }
    }
}
