/*
 * Flow wrapper that defers collection to an upstream flow: collect pairs the downstream emitter
 * with the stored transform in a SubscribedFlowCollector and collects the upstream into it. The
 * upstream's replay cache is passed through unchanged.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.List;

import kotlinx.coroutines.flow.SubscribedFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectingFlow<T> implements ReplayableFlow<T> {
    public final BinaryLambda<FlowEmitter<? super T>, Continuation<? super Unit>, Object> transform;
    public final ReplayableFlow<T> upstream;

    /**
     * These casts only widen the wildcard types to the field types and do no runtime check.
     */
    public CollectingFlow(@NotNull ReplayableFlow<? extends T> upstream, @NotNull BinaryLambda<? super FlowEmitter<? super T>, ? super Continuation<? super Unit>, ? extends Object> transform) {
        this.upstream = (ReplayableFlow<T>) upstream;
        this.transform = (BinaryLambda<FlowEmitter<? super T>, Continuation<? super Unit>, Object>) (BinaryLambda) transform;
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter<? super T> flowEmitter, @NotNull Continuation<? super Unit> continuation) {
        Object collect = this.upstream.collect(new SubscribedFlowCollector<>(flowEmitter, this.transform), continuation);
        // The COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends and is
        // resumed later; any other result becomes Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
