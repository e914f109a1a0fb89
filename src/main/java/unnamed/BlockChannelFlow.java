/*
 * A ChannelFlow whose collection runs a stored suspending block against the collector's scope.
 * create rebuilds the flow with the same block but a new context, capacity and overflow policy, so
 * operators that change buffering or context get a copy that still runs the same block.
 * collectWithBlock reduces the block's result to either the suspension marker or Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockChannelFlow<T> extends ChannelFlow<T> {
    public final Function2<CollectorScope<? super T>, Continuation<? super Unit>, Object> block;

    // Fills in defaults for the arguments flagged in defaultsMask.
    public BlockChannelFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit in the mask replaces one argument with its default: 2 gives
        // EmptyCoroutineContext, 4 gives capacity -2, 8 gives BufferOverflow.SUSPEND. For example,
        // mask 12 keeps the given context but defaults both capacity and overflow.
        this(block, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaultsMask & 4) != 0 ? -2 : capacity,
                (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public BlockChannelFlow(@NotNull Function2<? super CollectorScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block,
            @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        // Only the generic type changes here; the same block object is kept, so every copy made by
        // create shares it.
        this.block = (Function2<CollectorScope<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    /**
     * Runs the block on the collector. COROUTINE_SUSPENDED is passed back unchanged so the caller
     * suspends too. Any other return value is replaced by Unit, so the block's own result is never
     * used.
     */
    public static Object collectWithBlock(BlockChannelFlow flow, CollectorScope collector, Continuation continuation) {
        Object result = flow.block.invoke(collector, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object c(@NotNull CollectorScope<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        return collectWithBlock(this, collector, continuation);
    }

    @Override
    @NotNull
    public ChannelFlow<T> create(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        // Returns a new instance instead of changing this one, so the original flow's settings
        // stay as they were.
        return new BlockChannelFlow<>(block, context, capacity, onBufferOverflow);
    }

    @Override
    @NotNull
    public String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
