/*
 * Completion handler that cancels the wrapped Future whenever it is invoked, whatever the cause,
 * null included.
 */
package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelFutureOnCancel extends CoroutineDispatcherBase {
    public final Future<?> future;

   @Override
   public Object invoke(Object cause) {
      // Bridge from the generic one-argument call; the cast requires the argument to be a
      // Throwable or null.
      invoke((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      // false means a task that is already running is not interrupted; only a task that has not
      // started yet is stopped.
      this.future.cancel(false);
   }

   @Override
   @NotNull
   public String toString() {
      return "CancelFutureOnCancel[" + this.future + ']';
   }

   public CancelFutureOnCancel(@NotNull Future<?> future) {
      this.future = future;
   }
}
