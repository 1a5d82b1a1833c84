/*
 * Exposes a Drawable's alpha as an Integer property named drawableAlphaCompat, through the shared
 * INSTANCE, so animation code can read and write it. Objects that aren't a Drawable, or values
 * that aren't an Integer, throw ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap();
    }

    @Override
    @Nullable
    public final Object get(@NonNull Object drawable) {
        return Integer.valueOf(((Drawable) drawable).getAlpha());
    }

    @Override
    public final void set(@NonNull Object drawable, @NonNull Object alpha) {
        ((Drawable) drawable).setAlpha(((Integer) alpha).intValue());
    }
}
