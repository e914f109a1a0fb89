/*
 * Bridges a coroutine's completion into an RxJava MaybeEmitter: a non-null result goes to
 * onSuccess, null goes to onComplete, and failures go to tryOnError. Errors the emitter refuses,
 * or throws, are passed to UndeliverableExceptionHandler with this continuation's context.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeEmitter;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public final class MaybeEmitterContinuation<T> extends AbstractContinuation<T> {
    public final MaybeEmitter<T> emitter;

    public MaybeEmitterContinuation(@NotNull CoroutineContext context, @NotNull MaybeEmitter<T> emitter) {
        super(context, true);
        this.emitter = emitter;
    }

    @Override
    public void onCompleted(T obj) {
        try {
            if (obj == null) {
                this.emitter.onComplete();
            } else {
                this.emitter.onSuccess(obj);
            }
        } catch (Throwable th) {
            UndeliverableExceptionHandler.handleUndeliverableException(th, getContext());
        }
    }

    @Override
    public void handleException(@NotNull Throwable exception, boolean handled) {
        try {
            // tryOnError returns false once the downstream is disposed or already terminated, and
            // the error is then routed to the handler instead of being dropped.
            if (!this.emitter.tryOnError(exception)) {
                UndeliverableExceptionHandler.handleUndeliverableException(exception, getContext());
            }
        } catch (Throwable th) {
            UndeliverableExceptionHandler.handleUndeliverableException(th, getContext());
        }
    }
}
