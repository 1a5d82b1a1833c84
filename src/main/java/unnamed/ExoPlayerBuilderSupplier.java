/*
 * Supplies the result of one static ExoPlayer.Builder method, chosen by kind and applied to the
 * stored argument each time get is called.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerBuilderSupplier implements ObjectSupplier {
    public final int kind;
    public final Object argument;

    public ExoPlayerBuilderSupplier(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // unnamed.ObjectSupplier
    public final Object get() {
        int kind = this.kind;
        Object argument = this.argument;
        // kind 0 treats the argument as a TrackSelector, 1 as a Context, and any other value as a
        // RenderersFactory; an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.h((TrackSelector) argument);
            case 1:
                return ExoPlayer.Builder.n((Context) argument);
            default:
                return ExoPlayer.Builder.m((RenderersFactory) argument);
        }
    }
}
