/*
 * Supplies an interpolator built on exp(14x - 7) and a static test for whether a view is one of
 * several known scrolling types.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

public final class ScrollableViewUtils implements Interpolator {
    /**
     * Read from Resources.getSystem, so it reflects the default display and is fixed once the
     * class loads.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    static {
        // Both results are discarded.
        computeExpOut();
        computeExpOut();
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs of 1 or more return 1. Inputs at or below 0 keep decay at 1 and give 1 minus
        // 1/computeExpOut(). For 0.5 the exponent is 0, so decay is 1 and the result equals that
        // for 0.
        int comparison = (input > 1.0f ? 1 : (input == 1.0f ? 0 : -1));
        float decay = 1.0f;
        float expOut = 1.0f;
        if (comparison >= 0) {
            input = expOut;
        } else {
            if (input > 0.0f) {
                decay = (float) Math.exp((double) ((input * 14.0f) - 7.0f));
            }
            input = expOut - (decay / computeExpOut());
        }
        return input;
    }

    public static boolean isScrollable(View view) {
        // Checked first, so a ScrollBlocker that also extends a listed type is still reported as
        // not scrollable.
        if (view instanceof ScrollBlocker) {
            return false;
        }
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild
                || view instanceof ViewPager || view instanceof NestedScrollingParent;
    }

    public static float computeExpOut() {
        return MathUtils.combine(1.0f, (float) Math.exp(-7.0d), 0.63212055f, 0.36787945f);
    }
}
