/*
 * FlowCollector that forwards each emitted value to a SendChannel, so a flow can feed a channel.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [FlowCollector] that emits all the values into the given [channel].
 */
@InternalCoroutinesApi
public final class SendingFlowCollector<T> implements FlowCollector<T> {
   public final SendChannel<T> channel;

   @Override
   @Nullable
   public Object emit(T value, @NotNull Continuation<? super Unit> $completion) {
      // send may suspend, for example when the channel's buffer is full, and that pauses the
      // upstream flow until there is room.
      Object result = this.channel.send(value, $completion);
      // The suspension marker is passed through so the caller suspends. Any other result becomes
      // Unit, which emit must return once sending completes.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public SendingFlowCollector(@NotNull SendChannel<? super T> channel) {
      super();
      this.channel = (SendChannel<T>) channel;
   }
}
