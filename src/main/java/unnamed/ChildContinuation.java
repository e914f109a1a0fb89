/*
 * Job node that, when run, cancels a held child continuation with a cause computed from this
 * node's job. The generic invoke overload casts its argument to Throwable and delegates.
 */
package unnamed;

import kotlinx.coroutines.JobCancellingNode;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cancels the child continuation when the parent job gets cancelled.
 */
public final class ChildContinuation extends JobCancellingNode {
	@NotNull
	@FieldMarker
	public final CancellableContinuationImpl<?> child;

	public ChildContinuation(@NotNull CancellableContinuationImpl<?> child) {
		this.child = child;
	}

	@Override
	public Object invoke(Object arg) {
		this.invoke((Throwable) arg);
		return Unit.INSTANCE;
	}

	@Override
	public void invoke(@Nullable Throwable cause) {
		CancellableContinuationImpl<?> child = this.child;
		// The incoming cause is not used; the child's cancellation cause is derived from this
		// node's job instead.
		child.parentCancelled$kotlinx_coroutines_core(child.getContinuationCancellationCause(this.getJob()));
	}
}
