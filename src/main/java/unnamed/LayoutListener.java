/*
 * Abstract global-layout listener base that carries a public laid-out flag.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean laidOut;

    public final void notifyLayout() {
        throw null;
    }
}
