/*
 * Coroutine scope that cancels itself with a timeout cancellation exception carrying its limit
 * when it is run as a Runnable. It takes the calling continuation's context and adds the limit to
 * its debug name.
 */
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.TimeoutKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class TimeoutCoroutine<U, T extends U> extends ScopeCoroutine<T> implements Runnable {
   @JvmField
   public final long time;

   public TimeoutCoroutine(long time, @NotNull Continuation<? super U> continuation) {
      super(continuation.getContext(), continuation);
      this.time = time;
   }

   @Override
   public void run() {
      this.cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.time, this));
   }

   @Override
   @NotNull
   public String nameString$kotlinx_coroutines_core() {
      // For a limit of 500, this gives the parent name followed by "(timeMillis=500)".
      return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.time + ")";
   }
}
