package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.screen.ui.activity.AddSceneActivity;
import com.csxa.homeapplianceremote.R;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.permissionx.guolindev.request.InvisibleFragment;

/**
 * One class serves four callback interfaces, and target's type depends on which one is used. It is
 * a String for interpolation, an AddSceneActivity for item clicks, an ExtractorsFactory for
 * extractors and an InvisibleFragment for activity results. Any other type throws
 * ClassCastException.
 */
public final class MultiCallbackAdapter implements Interpolator, ItemClickListener, ProgressiveMediaExtractor.Factory, ActivityResultCallback {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.f((String) this.target, f);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AddSceneActivity this$0 = (AddSceneActivity) this.target;
        int i = AddSceneActivity.DEFAULT_INDEX;
        KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        // Only clicks on the tvAdd child open the name dialog, prefilled with that item's type
        // name.
        if (view.getId() == R.id.tvAdd) {
            DialogUtils.showNameInputDialog(this$0, "新增名称", this$0.adapter.items.get(position).getTypeName(), new AddSceneActivity.SceneCreateCallback(this$0, position));
        }
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        InvisibleFragment this$0 = (InvisibleFragment) this.target;
        ActivityResult it = (ActivityResult) result;
        int i = InvisibleFragment.l;
        KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
        // The ActivityResult itself is unused; any result schedules a FragmentResultTask.
        this$0.e(new FragmentResultTask(this$0));
    }
}
