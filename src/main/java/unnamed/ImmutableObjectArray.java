/*
 * Only the first length slots of the array count as elements, and the array is shared rather than
 * copied except when b writes elements out.
 */
package unnamed;

import java.util.Objects;

/**
 * An immutable list backed by an object array.
 */
public final class ImmutableObjectArray<E> extends com.google.common.collect.ImmutableList<E> {

    public static final ImmutableObjectArray<Object> EMPTY =
            new ImmutableObjectArray<>(0, new Object[0]);

    // the elements of the list
    public final transient Object[] array;
    // the number of elements in the list
    public final transient int length;

    public ImmutableObjectArray(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object[] c() {
        // Returns the backing array itself, not a copy.
        return array;
    }

    @Override
    public final int d() {
        return length;
    }

    @Override
    public final int b(int offset, Object[] into) {
        Object[] localArray = array;
        int localLength = length;
        System.arraycopy(localArray, 0, into, offset, localLength);
        return offset + localLength;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final int size() {
        return length;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final E get(int index) {
        // The index is checked against length, not the array size, so slots past length stay out
        // of reach; a null element throws NullPointerException.
        IndexChecks.checkElementIndex(index, length);
        Object element = array[index];
        Objects.requireNonNull(element);
        return (E) element;
    }
}
