/*
 * Abstract generic class with no members; its type parameter T is its only content.
 */
package unnamed;

public abstract class TypeHolder<T> {
}
