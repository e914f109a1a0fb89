/*
 * A producer channel whose coroutine is created at construction but not run. The stored
 * continuation starts only through onStart. Each operation on the sending side calls start before
 * doing its work. As a result, the producer block begins on the first send, offer, close or select
 * registration, and it never begins earlier.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProducerChannel<E> extends ChannelBase<E> implements SelectClause2<E, SendChannel<? super E>> {

    public Continuation<? super Unit> continuation;

    public ProducerChannel(@NotNull CoroutineContext parentContext, @NotNull ChannelCore<E> channel,
            @NotNull Function2<? super ProducerScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, channel, false);
        // The block gets this object as both its ProducerScope receiver and its completion, and it
        // is not dispatched yet.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    // Runs the block once the channel is started lazily.
    @Override
    public void onStart() {
        // Starts the stored continuation in a cancellable way, so cancelling the channel can stop
        // the block.
        CancellableCoroutines.startCoroutineCancellable(continuation, this);
    }

    @Override
    public boolean close(@Nullable Throwable cause) {
        boolean closed = super.close(cause);
        // start runs after the close, so even a channel closed before use still runs its block,
        // which then sees the channel closed.
        start();
        return closed;
    }

    @Override
    public boolean offer(E element) {
        start();
        return super.offer(element);
    }

    @Override
    @NotNull
    public SelectClause2<E, SendChannel<E>> getOnSend() {
        // Returns this object as the send clause, so a select on sending goes through
        // registerSelectClause2 below and starts the producer first.
        return (SelectClause2<E, SendChannel<E>>) (SelectClause2) this;
    }

    @Override
    public <R> void registerSelectClause2(@NotNull SelectInstance<? super R> select, E param,
            @NotNull Function2<? super SendChannel<? super E>, ? super Continuation<? super R>, ? extends Object> block) {
        start();
        // Registers with the parent's send clause, not this one, to avoid calling back into this
        // method.
        super.getOnSend().registerSelectClause2(select, param, block);
    }

    @Override
    @Nullable
    public Object send(E element, @NotNull Continuation<? super Unit> completion) {
        start();
        Object result = super.send(element, completion);
        // The suspension marker is passed through; any other result becomes Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
