/*
 * Static method that accepts an AudioSink and a nullable PlayerId and does no work when called.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkPlayerIds {
    public static void setPlayerId(AudioSink audioSink, @Nullable PlayerId playerId) {
    }
}
