/*
 * Handles a click according to action. Actions 0 and 1 dismiss a dialog and then report 0 or 2 to
 * a completion function. Any other action opens the match screen for a brand item, using the
 * adapter's grid size. One class serves several listeners, so the casts in onClick throw
 * ClassCastException when target and payload do not suit action.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jallenia.screen.bean.BrandItem;
import com.jallenia.screen.ui.activity.MatchActivity;
import com.jallenia.screen.ui.adapter.BrandAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * 点击监听管理器，（通过switch分别实现多个点击事件）
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * action picks the branch, and target and payload must match it: 0 and 1 take a Dialog and a
     * one-argument function, any other value a BrandAdapter and a BrandItem.
     */
    public ClickHandler(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Function1 onCompleted;
        Dialog dialog;
        switch (this.action) {
            case 0:
                dialog = (Dialog) this.target;
                onCompleted = (Function1) this.payload;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onCompleted, "$onCompleted");

                // The dialog is dismissed before the callback runs, so the callback finds it
                // already closed.
                dialog.dismiss();
                onCompleted.invoke(0);
                break;
            case 1:
                dialog = (Dialog) this.target;
                onCompleted = (Function1) this.payload;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onCompleted, "$onCompleted");

                dialog.dismiss();
                onCompleted.invoke(2);
                break;
            default:
                BrandAdapter adapter = (BrandAdapter) this.target;
                BrandItem item = (BrandItem) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                // The adapter must already be attached to a RecyclerView, because its context is
                // needed to start the activity; otherwise the click throws.
                View view = adapter.getRecyclerViewOrNull();
                if (view == null) {
                    throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");

                int brandId = item.getBrandId();
                // rowCount and columnCount are read from the adapter at click time, not when the
                // listener was created.
                MatchActivity.MatchLauncher.INSTANCE.start(context, item.getCname(), adapter.rowCount, adapter.columnCount, brandId);
                break;
        }
    }
}
