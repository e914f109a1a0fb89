/*
 * Adapts an RxJava Scheduler into a coroutine dispatcher, so coroutines dispatched on it run on
 * that scheduler.
 */
package unnamed;

import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher;
import io.reactivex.rxjava3.core.Scheduler;
import org.jetbrains.annotations.NotNull;

public final class SchedulerExtensions {
    @NotNull
    public static final SchedulerCoroutineDispatcher asCoroutineDispatcher(@NotNull Scheduler scheduler) {
        // Returns a new dispatcher on each call.
        return new SchedulerCoroutineDispatcher(scheduler);
    }
}
