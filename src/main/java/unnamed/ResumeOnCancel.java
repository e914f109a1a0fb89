/*
 * Cancel handler that resumes its stored continuation with Unit whenever it is invoked and ignores
 * the cause, so the waiting coroutine continues normally instead of getting the exception.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeOnCancel extends CancelHandler {
   public final Continuation<Unit> continuation;

   public ResumeOnCancel(@NotNull Continuation<? super Unit> continuation) {
      this.continuation = (Continuation<Unit>)continuation;
   }

   @Override
   public Object invoke(Object value) {
      // The argument is cast to Throwable, so a value that is not a Throwable throws
      // ClassCastException.
      this.invoke((Throwable)value);
      return Unit.INSTANCE;
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      Continuation<Unit> continuation = this.continuation;
      Unit unit = Unit.INSTANCE;
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(Result.constructor_impl(unit));
   }
}
