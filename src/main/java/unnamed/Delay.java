/*
 * Covers timed suspension and scheduling: delay relies on scheduleResumeAfterDelay to wake the
 * caller, and invokeOnTimeout runs a Runnable later. DefaultImpls gives implementers the stock
 * delay logic and sends invokeOnTimeout to the registry's default Delay.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspends coroutines for a given time without blocking a thread.
 */
@InternalCoroutinesApi
public interface Delay {
   @Nullable
   public Object delay(long time, @NotNull Continuation<? super Unit> continuation);

   /**
    * Resumes the given continuation after the given delay.
    */
   public void scheduleResumeAfterDelay(long time, @NotNull CancellableContinuation<? super Unit> continuation);

   @NotNull
   public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context);

   public static final class DefaultImpls {
      @Nullable
      public static Object delay(@NotNull Delay $this, long time, @NotNull Continuation<? super Unit> continuation) {
         // Zero or negative times return Unit at once, so the caller never suspends; for example,
         // delay(0) finishes without scheduling anything.
         if (time <= 0L) {
            return Unit.INSTANCE;
         } else {
            // Wraps the intercepted continuation so the resume goes through the caller's
            // interceptor, and makes it cancellable before handing it to the scheduler.
            CancellationHandler cancellationHandler = new CancellationHandler<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellationHandler.initCancellability();
            $this.scheduleResumeAfterDelay(time, (CancellableContinuation)cancellationHandler);
            // The result is either the suspension marker, when the resume has not happened yet, or
            // a value that is already available and is returned without suspending.
            Object result = cancellationHandler.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               DebugProbes.probeCoroutineSuspended(continuation);
            }

            return result;
         }
      }

      @NotNull
      public static DisposableHandle invokeOnTimeout(@NotNull Delay $this, long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
         // Implementations that do not override this send their timeouts to the shared default
         // Delay, whatever scheduler backs their own delay.
         return DispatcherRegistry.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
      }
   }
}
