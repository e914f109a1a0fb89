package unnamed

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/**
 * Runs each task on [scheduler], for the APIs that take an Executor.
 */
class SchedulerExecutor(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
