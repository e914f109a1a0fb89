/*
 * Routes an exception that a coroutine could not deliver to RxJava's global error hook, and
 * silently drops cancellations. If that hook itself throws, the original exception goes to the
 * coroutine handler for the given context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public final class UndeliverableExceptionHandler {
    public static final void handleUndeliverableException(@NotNull Throwable exception, @NotNull CoroutineContext context) {
        if (exception instanceof CancellationException) return;
        try {
            RxJavaPlugins.onError(exception);
        } catch (Throwable t) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
        }
    }

}
