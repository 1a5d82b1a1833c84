/*
 * Makes a shape appearance's corner size relative to a fixed rectangle's height. Appearances that
 * are already RelativeCornerSize are returned unchanged.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public final class RectShapeTransform implements com.google.android.material.shape.b.b_2 {
    public final RectF bounds;

    public RectShapeTransform(RectF rectF) {
        this.bounds = rectF;
    }

    @Override // com.google.android.material.shape.b.b_2
    @NonNull
    public final ShapeAppearance a(@NonNull ShapeAppearance shapeAppearance) {
        if (shapeAppearance instanceof RelativeCornerSize) {
            return shapeAppearance;
        }
        RectF rectF = this.bounds;
        // Example: a corner size of 12 with a height of 48 gives 0.25.
        return new RelativeCornerSize(shapeAppearance.getCornerSize(rectF) / rectF.height());
    }
}
