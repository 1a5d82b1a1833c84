package unnamed

/** The video player behind the self-served interstitial: Android's own MediaPlayer, through the served player library. */
typealias VideoPlayerFactory = xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
