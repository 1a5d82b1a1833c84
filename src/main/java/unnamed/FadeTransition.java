/*
 * Builds fade-in and fade-out animators for a view. Each is a 0-to-1 ValueAnimator that feeds a
 * FadeUpdateListener with alpha endpoints and a progress window, and also gets an
 * AlphaRestoreListener holding the view's starting alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FadeTransition implements AnimatorProvider {
    @Override
    @Nullable
    public final Animator createEntryAnimator(@NonNull View view) {
        // A fully transparent view is given target alpha 1, so the fade-in does not end at 0.
        float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        // Passes the window 0.35 to 1.0, so the fade-in is tied to the later part of the
        // animation's progress.
        return createAlphaAnimator(view, 0.0f, alpha, 0.35f, 1.0f, alpha);
    }

    @Override
    @Nullable
    public final Animator createExitAnimator(@NonNull View view) {
        float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        // Passes the window 0.0 to 0.35, going from the current alpha down to 0.
        return createAlphaAnimator(view, alpha, 0.0f, 0.0f, 0.35f, alpha);
    }

    public static ValueAnimator createAlphaAnimator(View view, float fromAlpha, float toAlpha, @FloatRange(from = 0.0d, to = 1.0d) float startFraction, @FloatRange(from = 0.0d, to = 1.0d) float endFraction, float originalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new FadeUpdateListener(view, fromAlpha, toAlpha, startFraction, endFraction));
        animator.addListener(new AlphaRestoreListener(originalAlpha, view));
        return animator;
    }
}
