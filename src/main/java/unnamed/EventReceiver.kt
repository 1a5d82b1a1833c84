package unnamed

interface EventReceiver : EventSource {
    /**
     * The event may be null, and implementations must accept that.
     */
    fun accept(event: Event?)
}
