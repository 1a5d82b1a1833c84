/*
 * Base for property references that answer KProperty queries by delegating to the reflected
 * property. Equality compares owner, name, signature and bound receiver with other references, and
 * compares any other KProperty with the computed property.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty

public abstract class PropertyReference : CallableReference, KProperty<Any?> {
    public constructor() : super()

    public constructor(receiver: Any?) : super(receiver)

    /**
     * Only bit 0 of flags is passed on, as a boolean; for example, flags 3 gives true and flags 2
     * gives false.
     */
    public constructor(
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        receiver,
        owner,
        name,
        signature,
        flags and 1 == 1
    )

    public override fun getReflected(): KProperty<Any?> {
        return super.getReflected() as KProperty<Any?>
    }

    override val isConst: Boolean
        get() = getReflected().isConst

    override val isLateinit: Boolean
        get() = getReflected().isLateinit

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is PropertyReference) {
            return (owner == other.owner &&
                    name == other.name &&
                    signature == other.signature &&
                    boundReceiver == other.boundReceiver)
        }
        if (other is KProperty<*>) {
            return other == compute()
        }
        return false
    }

    /**
     * The hash leaves out the bound receiver, so references that are equal under the rule above
     * still hash alike.
     */
    override fun hashCode(): Int {
        return ((owner.hashCode() * 31 + name.hashCode()) * 31
                + signature.hashCode())
    }

    override fun toString(): String {
        val reflected = compute()
        return if (reflected !== this) {
            reflected.toString()
        } else "property $name (Kotlin reflection is not available)"
    }
}
