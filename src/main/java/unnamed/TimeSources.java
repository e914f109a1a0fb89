/*
 * Static front for clock reads, thread parking and task bookkeeping. Each call goes to an
 * installable TimeLoopScheduler, and falls back to System and LockSupport when none is set.
 * Without a scheduler, nanoTime, currentTimeMillis, parkNanos and unpark use the JVM directly,
 * tracking and loop-thread registration do nothing, and wrapTask returns the task unchanged.
 * setTimeSource changes the target of all later calls. Each method reads the field once, so a call
 * already in progress keeps the scheduler it started with.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import org.jetbrains.annotations.Nullable;

public final class TimeSources {
    @MethodMarker2
    public static final void trackTask() {
        TimeLoopScheduler timeSource = getTimeSource();
        if (timeSource != null) {
            timeSource.trackTask();
        }
    }

    @MethodMarker2
    public static final void registerTimeLoopThread() {
        TimeLoopScheduler timeSource = getTimeSource();
        if (timeSource != null) {
            timeSource.registerTimeLoopThread();
        }
    }

    @MethodMarker2
    public static final void unregisterTimeLoopThread() {
        TimeLoopScheduler timeSource = getTimeSource();
        if (timeSource != null) {
            timeSource.unregisterTimeLoopThread();
        }
    }

    /**
     * When a scheduler is set, parking is left entirely to it. LockSupport.parkNanos is used only
     * when none is installed, and like any park it may return early.
     */
    @MethodMarker2
    public static final void parkNanos(Object blocker, long nanos) {
        TimeLoopScheduler timeSource = getTimeSource();
        if (timeSource != null) {
            timeSource.parkNanos(blocker, nanos);
        } else {
            LockSupport.parkNanos(blocker, nanos);
        }
    }

    @MethodMarker2
    public static final void unpark(Thread thread) {
        TimeLoopScheduler timeSource = getTimeSource();
        if (timeSource != null) {
            timeSource.unpark(thread);
        } else {
            LockSupport.unpark(thread);
        }
    }

    @MethodMarker2
    public static final long nanoTime() {
        TimeLoopScheduler timeSource = getTimeSource();
        return timeSource != null ? timeSource.nanoTime() : System.nanoTime();
    }

    @MethodMarker2
    public static final long currentTimeMillis() {
        TimeLoopScheduler timeSource = getTimeSource();
        return timeSource != null ? timeSource.currentTimeMillis() : System.currentTimeMillis();
    }

    @MethodMarker2
    public static final void unTrackTask() {
        TimeLoopScheduler timeSource = getTimeSource();
        if (timeSource != null) {
            timeSource.unTrackTask();
        }
    }

    @MethodMarker2
    public static final Runnable wrapTask(Runnable runnable) {
        Runnable result;
        TimeLoopScheduler timeSource = getTimeSource();
        // A null result from the scheduler's wrapTask also falls back to the original runnable, so
        // null is returned only when the runnable itself is null.
        return (timeSource == null || (result = timeSource.wrapTask(runnable)) == null) ? runnable : result;
    }

    @Nullable
    public static final TimeLoopScheduler getTimeSource() {
        return timeSource;
    }

    public static final void setTimeSource(@Nullable TimeLoopScheduler timeSource) {
        TimeSources.timeSource = timeSource;
    }

    @Nullable
    public static TimeLoopScheduler timeSource = null;
}
