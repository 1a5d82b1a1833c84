/*
 * Each get call passes the stored source to one of three static ExoPlayer.Builder methods, chosen
 * by kind.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier2 implements ObjectSupplier
{
    public final int kind;
    public final Object source;

    public PlayerBuilderSupplier2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 expects a BandwidthMeter, 1 a RenderersFactory, and any other kind a
        // TrackSelector. A source of the wrong type throws ClassCastException when get runs.
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.q((BandwidthMeter) source);
            case 1:
                return ExoPlayer.Builder.a((RenderersFactory) source);
            default:
                return ExoPlayer.Builder.p((TrackSelector) source);
        }
    }
}
