/*
 * Shared collector that throws away every emitted value and returns Unit at once without
 * suspending, so a flow can be drained without handling its items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直接消费emitter数据
 *
 */
public final class NoOpFlowCollector implements FlowEmitter<Object> {
    @NotNull
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
