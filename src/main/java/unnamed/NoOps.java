/*
 * Holds one static method whose body does nothing when called.
 */
package unnamed;

public final class NoOps {
	public static void doNothing() {}
}
