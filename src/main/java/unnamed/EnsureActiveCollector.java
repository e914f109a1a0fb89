/*
 * Wraps a FlowEmitter so each emit first calls JobKt.ensureActive on the caller's coroutine
 * context. A cancelled job throws there, before the value reaches the wrapped collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class EnsureActiveCollector implements FlowEmitter {
    public final FlowEmitter collector;

    public EnsureActiveCollector(FlowEmitter flowEmitter) {
        this.collector = flowEmitter;
    }

    @Override
    @Nullable
    public Object emit(Object obj, @NotNull Continuation continuation) {
        JobKt.ensureActive(continuation.getContext());
        Object emit = this.collector.emit(obj, continuation);
        // COROUTINE_SUSPENDED goes back unchanged so the caller suspends; any other result becomes
        // Unit.
        if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
