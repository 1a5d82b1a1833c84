/*
 * Describes a callable reflective member: its parameters, return type, type parameters, a nullable
 * visibility and modality flags, plus two ways to invoke it, positional call or callBy with an
 * argument map.
 */
package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KVisibility

public interface CallableMember<out R> : Annotated {
    public abstract val parameters: List<Any>
    public abstract val returnType: KType
    public abstract val typeParameters: List<Any>
    public abstract val visibility: KVisibility?
    public abstract val isAbstract: Boolean
    public abstract val isFinal: Boolean
    public abstract val isOpen: Boolean
    public abstract val isSuspend: Boolean
    public abstract fun call(vararg args: Any?): R
    public abstract fun callBy(args: Map<Any?, Any?>): R
}
