package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.ad.activity.RewardVideoActivity;

/**
 * Kind 0 of ClickDispatcher, whose target, the ad module's RewardVideoActivity, is not rebuilt
 * (the ad service stands in stubs/): out of the build, with the feedback submit left in
 * ClickDispatcher.
 */
public final class ClickDispatcherNotBuilt implements View.OnClickListener {
    public final int kind;
    public final Object arg;
    public final Object target;

    public ClickDispatcherNotBuilt(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 0 do nothing.
        switch (this.kind) {
            case 0:
                // For kind 0, target must be a Dialog and arg a RewardListener, or the casts
                // throw.
                RewardVideoActivity.handleDialogClick((Dialog) target, (RewardListener) arg, view);
                return;
        }
    }
}
