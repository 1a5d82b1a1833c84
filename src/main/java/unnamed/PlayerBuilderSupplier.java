/*
 * Supplies an object built from the stored MediaSource.Factory through ExoPlayer.Builder. Kind 0
 * calls d, and any other kind calls g. Each get makes the call again with the same factory.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public final class PlayerBuilderSupplier implements ObjectSupplier {
    public final int kind;
    public final MediaSource.Factory factory;

    public PlayerBuilderSupplier(MediaSource.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        MediaSource.Factory factory = this.factory;
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.d(factory);
            default:
                return ExoPlayer.Builder.g(factory);
        }
    }
}
