package unnamed

/**
 * Its context is empty, so it carries no elements at all.
 */
object EmptyScope : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

}
