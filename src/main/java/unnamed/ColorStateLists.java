/*
 * Builds a two-state color list from a source list by looking colors up under the pressed state
 * sets below and doubling their alpha. It also gives a transparent list when the source is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ColorStateLists {
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    @NonNull
    public static ColorStateList createColorStateList(@Nullable ColorStateList colorStateList) {
        // Entries match in order, so the selected entry must come before StateSet.NOTHING, which
        // matches any state and acts as the fallback.
        int[][] states = new int[2][];
        int[] colors = new int[2];
        states[0] = SELECTED_STATE_SET;
        // The selected entry uses the source's selected-plus-pressed color, and the fallback uses
        // its pressed color.
        colors[0] = getAlphaColor(colorStateList, SELECTED_PRESSED_STATE_SET);
        states[1] = StateSet.NOTHING;
        colors[1] = getAlphaColor(colorStateList, PRESSED_STATE_SET);
        return new ColorStateList(states, colors);
    }

    @ColorInt
    public static int getAlphaColor(@Nullable ColorStateList colorStateList, int[] states) {
        // A null list gives color 0, which is fully transparent.
        int color = colorStateList != null ? colorStateList.getColorForState(states, colorStateList.getDefaultColor()) : 0;
        // Alpha is doubled and capped at 255, so 100 becomes 200 and 200 becomes 255. The RGB
        // channels stay as looked up.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    @NonNull
    public static ColorStateList ensureValidColor(@Nullable ColorStateList colorStateList) {
        // A non-null list is returned as given. Only null is replaced, by a list that is
        // transparent in every state.
        if (colorStateList != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdkInt <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0));
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    // True when the set holds the enabled state and one of focused, pressed or hovered.
    public static boolean hasEnabledAndPressed(
            @NonNull int[] states) {
        boolean enabled = false;
        boolean interacted = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interacted = true;
            }
        }
        return enabled && interacted;
    }
}
