/*
 * Base for throwable callbacks; subclasses must supply both invoke and handle.
 */
package unnamed

internal abstract class ThrowableHandler : (Throwable) -> Unit {
    abstract fun handle(throwable: Throwable)
}
