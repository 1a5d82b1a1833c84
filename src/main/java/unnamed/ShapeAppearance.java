/*
 * Declares one method that computes a float from a non-null RectF.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface ShapeAppearance
{
    float measureRect(@NonNull RectF rectF);
}
