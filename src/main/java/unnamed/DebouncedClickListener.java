/*
 * Debounces clicks on one view. The action runs at once when the clicked view differs from the
 * last one recorded. For the same view, it runs only when more than intervalMillis have passed
 * since the last recorded click. The last view hash and click time are static fields of
 * CapacityUtils, shared by every instance, and views are told apart by hashCode alone.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener
{
    public final View view;
    public final Function1 action;
    public final long intervalMillis;

    public DebouncedClickListener(long intervalMillis, View view, Function1 action) {
        this.view = view;
        this.action = action;
        this.intervalMillis = intervalMillis;
    }

    // Runs the action unless the same view was clicked again within the interval
    @Override
    public final void onClick(View view) {
        View boundView = this.view;
        Intrinsics.checkNotNullParameter(boundView, "$this_clickDelay");
        Function1 boundAction = this.action;
        Intrinsics.checkNotNullParameter(boundAction, "$clickAction");
        if (boundView.hashCode() != CapacityUtils.lastClickViewHash) {
            CapacityUtils.lastClickViewHash = boundView.hashCode();
            CapacityUtils.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            boundAction.invoke(view);
        } else if (System.currentTimeMillis() - CapacityUtils.lastClickTime > intervalMillis) {
            CapacityUtils.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            boundAction.invoke(view);
        }
    }
}
