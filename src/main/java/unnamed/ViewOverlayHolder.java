/*
 * Keeps a view's overlay, taken once at construction; getOverlay needs API 18, which is the
 * RequiresApi level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class ViewOverlayHolder {
    public final ViewOverlay overlay;

    public ViewOverlayHolder(@NonNull final View view) {
        this.overlay = view.getOverlay();
    }
}
