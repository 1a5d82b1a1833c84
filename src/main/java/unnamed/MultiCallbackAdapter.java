package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jallenia.screen.ui.activity.AddSceneActivity;
import com.jallenia.screen.ui.activity.SceneCreateCallback;
import com.csxa.homeapplianceremote.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves four callback interfaces, and target's type depends on which one is used. It is
 * a String for interpolation, an AddSceneActivity for item clicks, an ExtractorsFactory for
 * extractors and an InvisibleFragment for activity results. Any other type throws
 * ClassCastException. The library ones stand in MultiCallbackAdapterLibrary, out of the build.
 */
public final class MultiCallbackAdapter implements OnItemChildClickListener {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AddSceneActivity activity = (AddSceneActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only clicks on the tvAdd child open the name dialog, prefilled with that item's type
        // name.
        if (view.getId() == R.id.tvAdd) {
            DialogUtils.INSTANCE.showNameInputDialog(activity, "新增名称", activity.getAdapter().getData().get(position).getTypeName(), new SceneCreateCallback(activity, position));
        }
    }
}
