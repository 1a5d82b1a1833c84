package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

/**
 * Animatable property exposing a drawable's alpha as an Integer from 0 to 255.
 */
public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        // The map is created and discarded; it has no effect.
        new WeakHashMap();
    }

    @Override
    @Nullable
    public final Object get(@NonNull Object obj) {
        return Integer.valueOf(((Drawable) obj).getAlpha());
    }

    @Override
    public final void set(@NonNull Object obj, @NonNull Object obj2) {
        ((Drawable) obj).setAlpha(((Integer) obj2).intValue());
    }
}
