/*
 * Actor coroutine that absorbs a child's ChildCancelledException, returning true without
 * cancelling itself, and cancels itself through cancelImpl for any other child cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import org.jetbrains.annotations.NotNull;

public final class ChildCancellableFlow<T> extends ActorCoroutine<T> {
   public ChildCancellableFlow(@NotNull CoroutineContext parentContext, @NotNull Channel<T> channel) {
      super(parentContext, channel);
   }

   @Override
   public boolean childCancelled(@NotNull Throwable cause) {
      if (cause instanceof ChildCancelledException) {
         return true;
      } else {
         return this.cancelImpl$kotlinx_coroutines_core(cause);
      }
   }
}
