/*
 * Runnable whose run method does nothing, usable wherever a no-op task is required.
 */
package unnamed;

public final class EmptyRunnable implements Runnable {
    @Override public void run() { }
}
