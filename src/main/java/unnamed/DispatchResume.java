/*
 * Runnable that resumes a coroutine continuation with Unit. It names the given dispatcher as the
 * one already running, so the resume happens on the current thread without another dispatch.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class DispatchResume implements Runnable {
	public final CoroutineDispatcher dispatcher;

	public final CancellableContinuation<Unit> continuation;

	public DispatchResume(@NotNull CoroutineDispatcher dispatcher,
			@NotNull CancellableContinuation<? super Unit> continuation) {
		super();
		this.dispatcher = dispatcher;
		this.continuation = (CancellableContinuation<Unit>) continuation;
	}

	@Override
	public void run() {
		this.continuation.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
	}
}
