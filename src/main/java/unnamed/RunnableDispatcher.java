/*
 * A Runnable whose kind, fixed at construction, picks one of three actions on target and arg, and
 * each kind's casts fix their runtime types. Kind 0 needs a RecyclerOwner and a
 * LinearLayoutManager, kind 1 an audio event dispatcher and an Exception, and any other kind a DRM
 * event dispatcher and its listener. Wrong types fail with ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object target;

    public RunnableDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                RecyclerOwner recyclerOwner = (RecyclerOwner) target;
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) arg;
                // Both checks fail fast on null before the layout manager is queried.
                Intrinsics.checkNotNull(recyclerOwner, "this$0");
                Intrinsics.checkNotNull(layoutManager, "$manager");
                ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                // Always ends in a NullPointerException.
                throw null;
            case 1:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) target, (Exception) arg);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) arg);
                return;
        }
    }
}
