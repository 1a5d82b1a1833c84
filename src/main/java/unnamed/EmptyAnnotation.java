/*
 * A singleton MarkerAnnotation instance, with the equality, hash and text that an annotation
 * without members has.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any MarkerAnnotation, including other implementations, because there are no
        // members to compare.
        return obj instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        // Zero matches the Annotation rule that the hash is a sum over members, and here there are
        // none.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
