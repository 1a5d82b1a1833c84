package unnamed;

import android.content.Context;
import android.view.View;

import com.jallenia.screen.ui.activity.HelpActivity;
import com.jallenia.screen.ui.fragment.UserFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener serving several targets, selected by action. Actions 0, 1 and 2 all dismiss
 * a CommonDialog; any other value opens HelpActivity from a UserFragment.
 */
public final class DialogHelpClickListener implements View.OnClickListener {
    /**
     * The field type only has to admit both kinds of target; onClick casts it to the real type by
     * action.
     */
    public final View.OnCreateContextMenuListener target;
    public final int action;

    public DialogHelpClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast follows action, so target must be a CommonDialog for 0 to 2 and a UserFragment
        // otherwise, or a ClassCastException is thrown.
        switch (this.action) {
            // Cases 0, 1 and 2 run the same steps, so callers can pass any of them for a dialog.
            case 0: {
                CommonDialog dialog = (CommonDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                CommonDialog dialog = (CommonDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 2: {
                CommonDialog dialog = (CommonDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                UserFragment userFragment = (UserFragment) target;
                Intrinsics.checkNotNullParameter(userFragment, "this$0");
                // requireContext throws if the fragment is not attached when the click arrives.
                Context context = userFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Help type 0 is the same type the popup's 使用说明 opens as the usage guide.
                HelpActivity.HelpLauncher.start(0, context);
                return;
            }
        }
    }
}
