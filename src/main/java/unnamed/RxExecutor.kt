package unnamed

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** Runs each task on an Rx scheduler. */
class RxExecutor(private val scheduler: Scheduler) : Executor {

    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
