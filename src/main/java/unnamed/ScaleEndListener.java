/*
 * Sets a view to fixed scale values when an animation ends. Android also calls onAnimationEnd
 * after a cancel, so a cancelled animation leaves the same scales.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleEndListener extends AnimatorListenerAdapter {
    public final float scaleX;
    public final float scaleY;
    public final View view;

    public ScaleEndListener(float scaleX, float scaleY, View view) {
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setScaleX(this.scaleX);
        this.view.setScaleY(this.scaleY);
    }
}
