/*
 * Starts a list of animators together in an AnimatorSet, after inserting a zero-to-zero
 * ValueAnimator whose duration is the latest end time (start delay plus duration) among them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AnimatorSetUtils {
    public static void playTogetherWithMaxDuration(@NonNull AnimatorSet animatorSet, @NonNull ArrayList animators) {
        long totalDuration = 0;
        for (int i = 0; i < animators.size(); i++) {
            Animator animator = (Animator) animators.get(i);
            // Example: one animator with delay 100 and duration 300 ends at 400, and one with
            // delay 0 and duration 500 ends at 500, so the spacer lasts 500. An empty list gives
            // 0.
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        // An empty animator that spans the longest child keeps the set running for that long.
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        // The caller's list is changed in place, and the spacer stays at index 0 after the call.
        animators.add(0, spacer);
        animatorSet.playTogether(animators);
    }
}
