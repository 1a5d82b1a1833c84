/*
 * Answers isReady and isPlaying by asking the wrapped PlaybackStatus on every call, so nothing is
 * cached and each result tracks the delegate.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DelegatingPlayback implements PlaybackStatus {
    public final PlaybackStatus delegate;

    public DelegatingPlayback(@NonNull PlaybackStatus delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final boolean isPlaying() {
        return this.delegate.isPlaying();
    }
}
