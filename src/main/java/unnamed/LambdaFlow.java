/*
 * Builds a flow from a block. Each collection runs the block with the collector and the
 * continuation, so the block alone decides what is emitted.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LambdaFlow<T> extends AbstractFlow<T> {
    public final BinaryLambda<FlowEmitter<? super T>, Continuation<? super Unit>, Object> block;

    public LambdaFlow(@NotNull BinaryLambda<? super FlowEmitter<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.block = (BinaryLambda<FlowEmitter<? super T>, Continuation<? super Unit>, Object>) (BinaryLambda) block;
    }

    @Override
    @Nullable
    public Object collectSafely(
            @NotNull FlowEmitter<? super T> collector,
            @NotNull Continuation<? super Unit> p2) {
        Object invoke = this.block.invoke(collector, p2);
        // The suspension marker is passed through so that the caller suspends. Any other result
        // means the block has finished, and it is reported as Unit.
        return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
    }
}
