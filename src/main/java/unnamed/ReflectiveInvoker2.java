/*
 * Checks the requested class with ReflectionBase.validateClass, then calls the stored method with
 * no receiver, passing the class and the boxed index. The result is cast to T without a check.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker2 extends ReflectionBase
{
    public final Method method;
    public final int index;

    public ReflectiveInvoker2(int index, Method method) {
        super();
        this.method = method;
        this.index = index;
    }

    @Override
    public final <T> T invokeWithClass(Class<T> clazz) throws Exception {
        ReflectionBase.validateClass(clazz);
        Object[] args = {clazz, this.index};
        return (T) method.invoke(null, args);
    }
}
