/*
 * Wraps a Kotlin function as a coroutine CancelHandler and forwards the cancellation cause, which
 * may be null, to that function.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancellation extends CancelHandler {
   public final Function1<Throwable, Unit> handler;

   public InvokeOnCancellation(@NotNull Function1<? super Throwable, Unit> handler) {
      super();
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public Object invoke(Object cause) {
      // Entry point for the erased Function1 signature: it casts the argument to Throwable and
      // returns Unit as Kotlin expects.
      this.invoke((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      // Any exception the handler throws propagates to the caller.
      this.handler.invoke(cause);
   }
}
