/*
 * Combines TaskHandle and Runnable in one type without adding methods.
 */
package unnamed;

public interface RunnableCallback extends TaskHandle, Runnable {
}
