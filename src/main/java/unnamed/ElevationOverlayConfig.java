/*
 * Reads elevation-overlay theme attributes once from a Context into immutable fields: whether the
 * overlay is enabled, three colors and the display density.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.jallenia.ad.R;

public final class ElevationOverlayConfig {
    /**
     * Math.round of 5.1000000000000005 gives 5.
     */
    public static final int defaultElevation = (int) Math.round(5.1000000000000005d);
    public final boolean elevationEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayConfig(@NonNull Context context) {
        TypedValue typedValue = AttrResolver.resolve(R.attr.elevationOverlayEnabled, context);
        // Enabled only when the attribute resolves to a TypedValue of type 18 (TYPE_INT_BOOLEAN)
        // with nonzero data; a missing attribute or a value of any other type means false.
        boolean enabled = typedValue != null && typedValue.type == 18 && typedValue.data != 0;
        int overlay = SdkUtils.getAttrColor(context, R.attr.elevationOverlayColor, 0);
        int accent = SdkUtils.getAttrColor(context, com.csxa.homeapplianceremote.R.attr.elevationOverlayAccentColor, 0);
        int surface = SdkUtils.getAttrColor(context, R.attr.colorSurface, 0);
        // density is the display scale factor, for example 2.0 on a 320 dpi screen.
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.displayDensity = density;
    }
}
