/*
 * Animator listener bound to one BottomAppBar; when an animation ends it sets that bar's field b
 * to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar) {
        this.appBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int ignored = BottomAppBar.j;
        BottomAppBar bottomAppBar = this.appBar;
        // getClass() throws NullPointerException when appBar is null, before the field is written.
        bottomAppBar.getClass();
        bottomAppBar.b = null;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int ignored = BottomAppBar.j;
        // Only the same null check runs here; starting an animation changes nothing on the bar.
        this.appBar.getClass();
    }
}
