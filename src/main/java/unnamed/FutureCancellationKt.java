/*
 * Ties a Future's cancellation to a coroutine's lifecycle: one helper registers a handler that
 * runs on cancellation, the other one that runs on completion of a Job.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import java.util.concurrent.Future;
import org.jetbrains.annotations.NotNull;

public final class FutureCancellationKt {
    /** Cancels the future when the continuation is cancelled. */
    public static final void cancelFutureOnCancellation(@NotNull CancellableContinuation<?> continuation, @NotNull Future<?> future) {
        continuation.invokeOnCancellation(new CancelFutureOnCancel(future));
    }

    /** Cancels the future when the job completes. */
    @NotNull
    @InternalCoroutinesApi
    public static final DisposableHandle cancelFutureOnCompletion(@NotNull Job job, @NotNull Future<?> future) {
        // The returned handle can be disposed to remove the handler if the future should no longer
        // be cancelled with the job.
        return job.invokeOnCompletion(new CancelFutureOnCompletion(future));
    }
}
