/*
 * Wraps a Java Class as a JavaClassContainer. Equality and hash come only from that Class, so two
 * wrappers of one Class are equal.
 */
package unnamed

class ClassReference(jClass: Class<*>) : JavaClassContainer {

    override val jClass: Class<*>

    init {
        this.jClass = jClass
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
