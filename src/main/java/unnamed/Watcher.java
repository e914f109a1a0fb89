/*
 * Two-call contract for starting and stopping a watch.
 */
package unnamed;

public interface Watcher {
    void startWatching();

    void stopWatching();
}
