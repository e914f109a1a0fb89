/*
 * Last-resort reporting for coroutine failures. Every CoroutineExceptionHandler found through
 * ServiceLoader receives the exception in turn, and after that the current thread's
 * uncaught-exception handler receives it too. A handler that throws does not stop the others: its
 * error is combined with the original exception and sent straight to the thread's uncaught
 * handler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import org.jetbrains.annotations.NotNull;

public final class ExceptionHandlersKt
{
   /**
    * Loaded once, when the class initializes, with the handler interface's own class loader; an
    * empty list means only the thread handler is called.
    */
   public static final List<CoroutineExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

   public static final void handleCoroutineExceptionImpl(@NotNull CoroutineContext context, @NotNull Throwable exception)
   {
      Iterator<CoroutineExceptionHandler> iterator = handlers.iterator();

      while(iterator.hasNext())
      {
         CoroutineExceptionHandler element = (CoroutineExceptionHandler)iterator.next();

         try
         {
            element.handleException(context, exception);
         }
         catch(Throwable handlerError)
         {
            Thread curThread = Thread.currentThread();
            Thread.UncaughtExceptionHandler uncaughtHandler = curThread.getUncaughtExceptionHandler();
            // Combines the original exception with the handler's own failure so that both appear
            // in a single report.
            Throwable combined = CoroutineExceptionHandlerKt.handlerException(exception, handlerError);
            uncaughtHandler.uncaughtException(curThread, combined);
         }
      }

      Thread currentThread = Thread.currentThread();
      // Runs after the loop even when every service handler succeeded, so the thread handler still
      // gets the original exception.
      currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
   }
}
