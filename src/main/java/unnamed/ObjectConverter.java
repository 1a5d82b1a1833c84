/*
 * Converts objects, reporting through supports which classes it handles.
 */
package unnamed;

public interface ObjectConverter {
    boolean supports(Class<?> clazz);

    Object convert(Object obj);
}
