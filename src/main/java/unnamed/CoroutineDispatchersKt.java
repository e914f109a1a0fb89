/*
 * Factories for coroutine dispatchers backed by a fixed pool of named threads. The single-thread
 * form is simply the pool form with a count of one.
 */
package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import org.jetbrains.annotations.NotNull;

public final class CoroutineDispatchersKt
{
   @ThreadPoolContextApi
   @NotNull
   public static final ExecutorCoroutineDispatcher newFixedThreadPoolContext(int nThreads, @NotNull String name)
   {
      boolean valid;
      // Any count below one, such as 0 or -3, is rejected with IllegalArgumentException before a
      // pool is built.
      if(nThreads >= 1)
      {
         valid = true;
      }
      else
      {
         valid = false;
      }

      if(!valid)
      {
         String message = "Expected at least one thread, but " + nThreads + " specified";

         throw new IllegalArgumentException(message.toString());
      }
      else
      {
         return (ExecutorCoroutineDispatcher)(new FixedThreadPoolDispatcher(nThreads, name));
      }
   }

   @ThreadPoolContextApi
   @NotNull
   public static final ExecutorCoroutineDispatcher newSingleThreadContext(@NotNull String name)
   {
      // Same validation path as the pool form; 1 always passes it.
      return newFixedThreadPoolContext(1, name);
   }
}
