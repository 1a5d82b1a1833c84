package unnamed

/**
 * The names the screens post and register under; all are greenrobot's default bus, which the
 * subscribers' @Subscribe methods are written for.
 */
typealias EventBus = org.greenrobot.eventbus.EventBus
typealias EventHub = org.greenrobot.eventbus.EventBus

object EventDispatcher {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
