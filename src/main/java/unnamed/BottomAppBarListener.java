/*
 * Animator listener bound to one BottomAppBar: when the animation ends it sets the bar's field c
 * to null. The getClass calls only dereference the bar, so they throw if it is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bar;
        bottomAppBar.c = null;
        bottomAppBar.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
    }
}
