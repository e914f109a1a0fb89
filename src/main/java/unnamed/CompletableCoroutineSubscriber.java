/*
 * Bridges a coroutine's end to an RxJava CompletableEmitter: normal completion signals onComplete,
 * and failure signals the error. Any error the emitter cannot accept, and any exception thrown
 * while signalling, goes to the context's undeliverable-exception handler instead of being lost.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class CompletableCoroutineSubscriber extends AbstractContinuation<Unit> {
    public final CompletableEmitter emitter;

    public CompletableCoroutineSubscriber(@NotNull CoroutineContext coroutineContext, @NotNull CompletableEmitter completableEmitter) {
        super(coroutineContext, true);
        this.emitter = completableEmitter;
    }

    @Override
    public void onError(@NotNull Throwable th, boolean z) {
        try {
            // tryOnError returns false when the downstream is already disposed or terminated, so
            // the error is routed to the handler instead.
            if (!this.emitter.tryOnError(th)) {
                UndeliverableExceptionHandler.handleUndeliverableException(th, getContext());
            }
        } catch (Throwable th2) {
            UndeliverableExceptionHandler.handleUndeliverableException(th2, getContext());
        }
    }

    @Override
    public void onCompleted(@NotNull Unit unit) {
        try {
            this.emitter.onComplete();
        } catch (Throwable th) {
            UndeliverableExceptionHandler.handleUndeliverableException(th, getContext());
        }
    }
}
