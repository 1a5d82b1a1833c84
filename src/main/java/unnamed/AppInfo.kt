package unnamed

/** What App.onCreate finds out about the installed app: version name, channel and device type. */
object AppInfo {
    /**
     * Stays empty until App.onCreate sets it, as does channel below.
     */
    var version = ""
    var channel = ""

    /** 1 OPPO, 2 VIVO, 3 XIAOMI, 4 HUAWEI, 5 other (see DeviceTypes). */
    var deviceType = 5
}

/** Names of the device types App.onCreate gives from the manufacturer. */
object DeviceTypes {
    /**
     * Any number outside 1 to 4, including the default 5, maps to "OTHER".
     */
    fun nameOf(type: Int): String = when (type) {
        1 -> "OPPO"
        2 -> "VIVO"
        3 -> "XIAOMI"
        4 -> "HUAWEI"
        else -> "OTHER"
    }
}

/** The channel read from the APK, kept so it is read once per process. */
object ChannelCache {
    /**
     * Null means the channel has not been read yet in this process.
     */
    var channel: String? = null
}

/** The channel the agreement dialog shows in its title. */
object ChannelProvider {
    /**
     * Never null here, because AppInfo.channel is non-null; before App.onCreate sets it the title
     * gets an empty string.
     */
    fun currentChannel(): String? = AppInfo.channel
}
