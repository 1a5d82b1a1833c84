/*
 * Unchecked RuntimeException subclass that carries only a message and no cause.
 */
package unnamed

internal class DispatchException(message: String) : RuntimeException(message)
