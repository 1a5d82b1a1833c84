package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.view.View;

import com.jallenia.screen.databinding.ActivityFeedbackBinding;
import com.jallenia.screen.ui.activity.FeedbackActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several click handlers; kind selects the handler and fixes the runtime
 * types target and arg must have. Kind 0 stands in ClickDispatcherNotBuilt, out of the build.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object arg;
    public final Object target;

    public ClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        int empty;
        String content;
        switch (this.kind) {
            // Any kind other than 0 expects a feedback binding as target and a FeedbackActivity as
            // arg, or the casts throw.
            default:
                ActivityFeedbackBinding activityFeedbackBinding = (ActivityFeedbackBinding) target;
                FeedbackActivity activity = (FeedbackActivity) arg;
                Intrinsics.checkNotNull(activityFeedbackBinding, "$this_apply");
                Intrinsics.checkNotNull(activity, "this$0");
                Editable text = activityFeedbackBinding.contentEdit.getText();
                // A null Editable or null string is treated as empty text.
                content = (text == null || (content = text.toString()) == null) ? "" : content;
                // empty is a flag: 1 means the content is empty, 0 means there is text.
                if (content.length() == 0) {
                    empty = 1;
                } else {
                    empty = 0;
                }
                // The delayed action is posted one second later, and only when the feedback text
                // is not empty.
                if (empty == 0) {
                    activity.getWindow().getDecorView().postDelayed(new DelayedAction(activity, 1), 1000);
                }
                return;
        }
    }
}
