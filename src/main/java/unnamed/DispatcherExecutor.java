/*
 * Adapts a coroutine dispatcher to the Executor interface, so code that expects an Executor runs
 * tasks wherever the dispatcher schedules them.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class DispatcherExecutor implements Executor {
   @NotNull
   @JvmField
   public final CoroutineDispatcher dispatcher;

   public DispatcherExecutor(@NotNull CoroutineDispatcher dispatcher) {
      super();
      this.dispatcher = dispatcher;
   }

   @Override
   public void execute(@NotNull Runnable command) {
      // Dispatches with an empty coroutine context, so the dispatcher sees no job or other context
      // elements for these tasks.
      this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
   }

   @Override
   @NotNull
   public String toString() {
      // Delegates, so logs show the underlying dispatcher.
      return this.dispatcher.toString();
   }
}
