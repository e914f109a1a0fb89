/*
 * Checks for cancellation, then hands the coroutine back to its dispatcher and suspends. It
 * returns Unit immediately when no dispatcher intercepts the continuation, or when
 * yieldUndispatched reports no suspension.
 */
package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Yields the thread (or thread pool) of the current coroutine dispatcher
 * to other coroutines on the same dispatcher to run if possible.
 */
public final class YieldKt {
	/**
	 * Throws the job's cancellation exception if the context holds a job that is no longer active;
	 * a context with no job always passes.
	 */
	public static final void checkCompletion(@NotNull CoroutineContext context) {
		Job job = context.get(Job.Key);
		if (job != null && !job.isActive()) {
			throw job.getCancellationException();
		}
	}

	@Nullable
	public static final Object yield(@NotNull Continuation<? super Unit> completion) {
		CoroutineContext context = completion.getContext();
		checkCompletion(context);
		Continuation intercepted = IntrinsicsKt.intercepted(completion);
		// A continuation not wrapped in a DispatchedContinuation cannot be re-dispatched, so yield
		// returns Unit without suspending.
		DispatchedContinuation cont = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
		Object result;
		if (cont != null) {
			if (cont.dispatcher.isDispatchNeeded(context)) {
				cont.dispatchYield$kotlinx_coroutines_core(context, Unit.INSTANCE);
				result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
			} else {
				// The marker records whether the dispatch ended up on an unconfined dispatcher.
				UnconfinedMarker marker = new UnconfinedMarker();
				cont.dispatchYield$kotlinx_coroutines_core(context.plus(marker), Unit.INSTANCE);
				// For an unconfined dispatcher, yieldUndispatched decides between suspending and
				// returning Unit; otherwise the yield has already been dispatched and the
				// coroutine suspends.
				if (marker.dispatcherWasUnconfined) {
					if (DispatchedContinuationKt.yieldUndispatched(cont)) {
						result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
					} else {
						result = Unit.INSTANCE;
					}
				} else {
					result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				}
			}
		} else {
			result = Unit.INSTANCE;
		}

		// Debug probes are told of each suspension; the second check maps any other result to
		// Unit.
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			DebugProbesKt.probeCoroutineSuspended(completion);
		}

		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		} else {
			return Unit.INSTANCE;
		}
	}
}
