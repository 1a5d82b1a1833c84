/*
 * Makes the end icon visible through the delegate's a_4 field when the animation starts, so the
 * icon shows from the first frame rather than at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconVisibilityListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.a delegate;

    public EndIconVisibilityListener(final com.google.android.material.textfield.a paramDelegate) {
        this.delegate = paramDelegate;
    }

    @Override
    public final void onAnimationStart(final Animator paramAnimator) {
        this.delegate.a_4.setEndIconVisible(true);
    }
}
