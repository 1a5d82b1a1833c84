/*
 * A Paint whose setAlpha clamps its argument to 0..255 and whose setTextLocales ignores the list
 * it is given.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class AlphaPaint extends Paint {
    @Override // android.graphics.Paint
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            int ignored = ClampUtils.flag;
            // Below API 30 the clamped alpha replaces the top byte of the color and the low 24 RGB
            // bits are kept; alpha 300 becomes 255 and -5 becomes 0.
            setColor((Math.max(0, Math.min(255, alpha)) << 24) | (color & 16777215));
        } else {
            int ignored = ClampUtils.flag;
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(@NonNull LocaleList localeList) {
    }
}
