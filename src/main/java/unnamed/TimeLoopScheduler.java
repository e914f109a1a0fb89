package unnamed;

import org.jetbrains.annotations.NotNull;


/**
 * Time and thread-parking hooks behind one interface. trackTask and unTrackTask mark the start and
 * end of a task, so each start should be matched by an end.
 */
public interface TimeLoopScheduler {

    /**
     * Returns the current time in milliseconds.
     */
    long currentTimeMillis();

    /**
     * Returns a high-resolution time in nanoseconds.
     */
    long nanoTime();

    /**
     * Registers the calling thread as a timeloop thread.
     */
    void registerTimeLoopThread();

    /**
     * Unparks the given thread.
     */
    void unpark(@NotNull Thread thread);

    /**
     * Parks the calling thread for up to the given nanoseconds.
     */
    void parkNanos(@NotNull Object blocker, long nanos);

    /**
     * Wraps a given Runnable so that its execution can be tracked.
     */
    @NotNull
    Runnable wrapTask(@NotNull Runnable runnable);

    /**
     * Marks the end of a "task".
     */
    void unTrackTask();

    /**
     * Marks the start of a "task".
     */
    void trackTask();

    /**
     * Unregisters the calling timeloop thread.
     */
    void unregisterTimeLoopThread();
}
