/*
 * Throttles repeated clicks: the action runs at once when the clicked view differs from the last
 * one, and for the same view only after more than delayMillis. The last view's hash and time are
 * static CryptoUtils fields shared by every instance.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickDelayListener implements View.OnClickListener {
    public final Function1 action;
    public final long delayMillis;
    public final View view;

    public ClickDelayListener(long delayMillis, View view, Function1 clickAction) {
        this.view = view;
        this.action = clickAction;
        this.delayMillis = delayMillis;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View boundView = this.view;
        Intrinsics.checkNotNullParameter(boundView, "$this_clickDelay");
        Function1 clickAction = this.action;
        Intrinsics.checkNotNullParameter(clickAction, "$clickAction");
        // Views are compared by hashCode, so a click on a different view always runs and restarts
        // the timer.
        if (boundView.hashCode() != CryptoUtils.lastClickViewHash) {
            CryptoUtils.lastClickViewHash = boundView.hashCode();
            CryptoUtils.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            clickAction.invoke(view);
            return;
        }
        // Example with delayMillis 500: clicks at 0, 300 and 600 ms run, are dropped, then run.
        // Dropped clicks leave the time unchanged, and a gap of exactly 500 is dropped because the
        // test is strictly greater.
        if (System.currentTimeMillis() - CryptoUtils.lastClickTime > this.delayMillis) {
            CryptoUtils.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            clickAction.invoke(view);
        }
    }
}
