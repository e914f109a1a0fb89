/*
 * Flow that collects its upstream through an EnsureActiveCollector, so each value it emits is
 * preceded by a cancellation check on the collecting coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class EnsureActiveFlow<T> implements Flow<T> {
    public final Flow<T> upstream;

    public EnsureActiveFlow(@NotNull Flow<? extends T> flowUpstream) {
        // The cast stores the covariant upstream as Flow<T>; values are only read from it and
        // passed on as T.
        this.upstream = (Flow<T>) flowUpstream;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter<? super T> flowEmitter, @NotNull Continuation<? super Unit> continuation) {
        Object collect = this.upstream.collect(new EnsureActiveCollector(flowEmitter), continuation);
        // The suspension marker is returned as is, and normal completion becomes Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
