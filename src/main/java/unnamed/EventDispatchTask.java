/*
 * Runnable that, when run, makes one of four static dispatcher calls chosen by an integer code. It
 * casts the stored target and argument to the types that call expects.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
    public final int eventType;
    public final Object target;
    public final Object argument;

    public EventDispatchTask(int eventType, Object target, Object argument) {
        this.eventType = eventType;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int eventType = this.eventType;
        Object argument = this.argument;
        Object target = this.target;
        // 0 goes to the audio dispatcher with DecoderCounters, 1 to the DRM dispatcher with a
        // listener, and 2 to NetworkTypeObserver with a listener. Every other code, negatives
        // included, takes the video branch. A target or argument of the wrong type for its code
        // throws ClassCastException here.
        switch (eventType) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                return;
            case 2:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                return;
        }
    }
}
