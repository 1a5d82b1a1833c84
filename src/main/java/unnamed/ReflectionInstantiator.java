/*
 * Creates instances by calling a stored Method with a null receiver, so it must be static. It is
 * passed the class and Object.class, after checkInstantiable accepts the class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionInstantiator extends ReflectiveFactory {
    public final Method method;

    public ReflectionInstantiator(Method method) {
        this.method = method;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) throws Exception {
        ReflectiveFactory.checkInstantiable(cls);
        return (T) this.method.invoke(null, cls, Object.class);
    }
}
