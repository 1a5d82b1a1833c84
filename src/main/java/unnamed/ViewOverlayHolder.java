package unnamed;

import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * getOverlay needs API 18; the overlay is read once here.
 */
@RequiresApi(18)
public final class ViewOverlayHolder {
    public final ViewOverlay overlay;

    public ViewOverlayHolder(@NonNull final View paramView) {
        this.overlay = paramView.getOverlay();
    }
}
