/*
 * Creates instances by invoking a stored Method on its receiver with the requested class as the
 * only argument, once ReflectionBase.checkInstantiable has accepted that class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ReflectionBase {
    public final Method method;
    public final Object receiver;

    public ReflectiveInvoker(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final <T> T createInstance(Class<T> cls) throws Exception {
        ReflectionBase.checkInstantiable(cls);
        return (T) this.method.invoke(this.receiver, new Object[]{cls});
    }
}
