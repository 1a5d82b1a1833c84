/*
 * Stand-in for the maker's remote app configuration (its server is not rebuilt): load() fetches
 * nothing, the app is never under review and shows its device check, and the alias code is the
 * channel the app was installed from.
 */
package unnamed

object AppConfig {
    val aliasCode: String get() = AppInfo.channel

    fun load() {
    }

    fun isUnderReview() = false

    fun shouldHideDeviceCheck() = false
}
