/*
 * Subclasses draw onto a canvas using the given matrix and alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class CanvasDrawer {
    public abstract void draw(Canvas canvas, Matrix matrix, int alpha);
}
