/*
 * Static bodies for the two offload listener callbacks; each takes the listener and the new flag
 * and does nothing with them.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

public final class AudioOffloadCallbacks {
    public static void onOffloadSchedulingEnabledChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean enabled) {
    }

    public static void onSleepingForOffloadChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean sleeping) {
    }
}
