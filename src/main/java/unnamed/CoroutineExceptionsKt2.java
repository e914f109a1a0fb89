/*
 * Static helpers that build a cancellation exception with an attached cause, and attach a
 * suppressed throwable by delegating to the Kotlin runtime.
 */
package unnamed;

import kotlin.ExceptionsKt;
import java.util.concurrent.CancellationException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineExceptionsKt2 {
   @NotNull
   public static final CancellationException CancellationException(@Nullable String message, @Nullable Throwable cause) {
      CancellationException exception = new CancellationException(message);
      // The message-only constructor leaves the cause unset, so this single allowed initCause call
      // succeeds, and a null cause is accepted.
      exception.initCause(cause);
      return exception;
   }

   public static final void addSuppressedThrowable(@NotNull Throwable exception, @NotNull Throwable other) {
      ExceptionsKt.addSuppressed(exception, other);
   }
}
