package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import org.jetbrains.annotations.NotNull;

public final class SchedulerExtensions {
    @NotNull
    public static final SchedulerDispatcher asCoroutineDispatcher(@NotNull Scheduler scheduler) {
        return new SchedulerDispatcher(scheduler);
    }
}
