/*
 * Holds one target and serves three library callback interfaces. Each callback casts target to its
 * own type: a String for the interpolator, an ExtractorsFactory for the extractor factory and an
 * InvisibleFragment for the activity result. The target's type therefore fixes which callback can
 * be called, and any other fails its cast.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.permissionx.guolindev.request.InvisibleFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The library callbacks MultiCallbackAdapter served (constraintlayout, ExoPlayer, PermissionX),
 * moved out of the build with the app's add-room click left in MultiCallbackAdapter.
 */
public final class MultiCallbackAdapterLibrary implements Interpolator, ProgressiveMediaExtractor.Factory, ActivityResultCallback {
    public final Object target;

    public MultiCallbackAdapterLibrary(Object target) {
        this.target = target;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Passes the target string and the progress value f to Transition.f and returns the result
        // unchanged.
        return Transition.f((String) this.target, f);
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call hands the same ExtractorsFactory, together with the player id, to the factory
        // helper.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        InvisibleFragment this$0 = (InvisibleFragment) this.target;
        // The result has to be an ActivityResult, or the cast throws.
        ActivityResult it = (ActivityResult) result;
        int i = InvisibleFragment.l;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // On each result, a new FragmentResultTask bound to this fragment is passed to its e
        // method.
        this$0.e(new FragmentResultTask(this$0));
    }
}
