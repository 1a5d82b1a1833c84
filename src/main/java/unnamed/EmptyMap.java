/*
 * Serializable singleton built from EmptyImmutableList.EMPTY and a count of 0. readResolve returns
 * INSTANCE, so deserializing gives that same object.
 */
package unnamed;

public final class EmptyMap extends com.google.common.collect.f<Object, Object> {
    private static final long serialVersionUID = 0;

    public static final EmptyMap INSTANCE = new EmptyMap();

    public EmptyMap() {
        super(EmptyImmutableList.EMPTY, 0);
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
