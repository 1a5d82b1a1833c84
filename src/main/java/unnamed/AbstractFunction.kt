/*
 * Base for callables whose string form is class name, "@" and hex address.
 */
package unnamed

abstract class AbstractFunction {
    final override fun toString(): String {
        return javaClass.simpleName + "@" + hexAddress(this)
    }

    abstract fun perform(affected: Any?): Any?
}
