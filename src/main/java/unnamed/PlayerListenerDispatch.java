/*
 * Static empty bodies for each Player.Listener callback. Each takes the listener as this_,
 * followed by the event's arguments, and does nothing, so calling any of them has no effect on the
 * listener or the player.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerDispatch {
    /**
     * repeatMode arrives as an int and is neither checked nor stored.
     */
    public static void onRepeatModeChanged(Player.Listener this_, int repeatMode) {
    }

    /**
     * The increment is in milliseconds; neither this method nor the forward variant below reads
     * it.
     */
    public static void onSeekBackIncrementChanged(Player.Listener this_, long seekBackIncrementMs) {
    }

    public static void onSeekForwardIncrementChanged(Player.Listener this_, long seekForwardIncrementMs) {
    }

    /**
     * Deprecated callbacks here are empty bodies like the rest, so deprecation changes nothing
     * when they run.
     */
    @Deprecated
    public static void onSeekProcessed(Player.Listener this_) {
    }

    public static void onShuffleModeEnabledChanged(Player.Listener this_, boolean shuffleModeEnabled) {
    }

    public static void onSkipSilenceEnabledChanged(Player.Listener this_, boolean skipSilenceEnabled) {
    }

    /**
     * Width and height are ignored, including zero or negative values.
     */
    public static void onSurfaceSizeChanged(Player.Listener this_, int width, int height) {
    }

    /**
     * Neither timeline nor reason is read, so a null timeline causes no error here.
     */
    public static void onTimelineChanged(Player.Listener this_, Timeline timeline, int reason) {
    }

    public static void onTrackSelectionParametersChanged(Player.Listener this_, TrackSelectionParameters trackSelectionParameters) {
    }

    public static void onTracksChanged(Player.Listener this_, Tracks tracks) {
    }

    public static void onVideoSizeChanged(Player.Listener this_, VideoSize videoSize) {
    }

    public static void onVolumeChanged(Player.Listener this_, float volume) {
    }

    public static void onAudioAttributesChanged(Player.Listener this_, AudioAttributes audioAttributes) {
    }

    public static void onAudioSessionIdChanged(Player.Listener this_, int audioSessionId) {
    }

    public static void onAvailableCommandsChanged(Player.Listener this_, Player.Commands commands) {
    }

    public static void onCues(Player.Listener this_, CueGroup cueGroup) {
    }

    @Deprecated
    public static void onLegacyCues(Player.Listener this_, List cues) {
    }

    public static void onDeviceInfoChanged(Player.Listener this_, DeviceInfo deviceInfo) {
    }

    /**
     * Neither the volume level nor the muted flag is read.
     */
    public static void onDeviceVolumeChanged(Player.Listener this_, int volume, boolean muted) {
    }

    /**
     * Receives the player and the batch of events at once; neither is read.
     */
    public static void onEvents(Player.Listener this_, Player player, Player.Events events) {
    }

    public static void onIsLoadingChanged(Player.Listener this_, boolean isLoading) {
    }

    public static void onIsPlayingChanged(Player.Listener this_, boolean isPlaying) {
    }

    @Deprecated
    public static void onLoadingChanged(Player.Listener this_, boolean isLoading) {
    }

    public static void onMaxSeekToPreviousPositionChanged(Player.Listener this_, long maxSeekToPreviousPositionMs) {
    }

    /**
     * mediaItem may be null, as annotated, and since it is never read, null is harmless.
     */
    public static void onMediaItemTransition(Player.Listener this_, @Nullable MediaItem mediaItem, int reason) {
    }

    public static void onMediaMetadataChanged(Player.Listener this_, MediaMetadata mediaMetadata) {
    }

    public static void onMetadata(Player.Listener this_, Metadata metadata) {
    }

    public static void onPlayWhenReadyChanged(Player.Listener this_, boolean playWhenReady, int reason) {
    }

    public static void onPlaybackParametersChanged(Player.Listener this_, PlaybackParameters playbackParameters) {
    }

    public static void onPlaybackStateChanged(Player.Listener this_, int playbackState) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener this_, int playbackSuppressionReason) {
    }

    /**
     * The error is only received; it is not rethrown or logged, so failures passed here leave no
     * trace.
     */
    public static void onPlayerError(Player.Listener this_, PlaybackException playbackException) {
    }

    /**
     * Unlike onPlayerError, the error here may be null, as the annotation allows.
     */
    public static void onPlayerErrorChanged(Player.Listener this_, @Nullable PlaybackException playbackException) {
    }

    @Deprecated
    public static void onPlayerStateChanged(Player.Listener this_, boolean playWhenReady, int playbackState) {
    }

    public static void onPlaylistMetadataChanged(Player.Listener this_, MediaMetadata mediaMetadata) {
    }

    @Deprecated
    public static void onLegacyPositionDiscontinuity(Player.Listener this_, int reason) {
    }

    /**
     * Both position records and the reason are dropped.
     */
    public static void onPositionDiscontinuity(Player.Listener this_, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public static void onRenderedFirstFrame(Player.Listener this_) {
    }
}
