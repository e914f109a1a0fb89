/*
 * Adapts a coroutine Job to RxJava's Cancellable, so an Rx cancel cancels the job.
 */
package unnamed

import kotlinx.coroutines.Job
import io.reactivex.rxjava3.functions.Cancellable

internal class JobCancellable(
    @JvmField
    val job: Job
) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
