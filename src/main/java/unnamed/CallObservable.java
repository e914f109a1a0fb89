/*
 * Adapts a Retrofit Call into an RxJava Observable that emits one Response and then completes, or
 * emits an error. Each subscription clones the call and wraps it in a CallCallback. That object is
 * both the Disposable handed to the observer and the Retrofit callback. The call is enqueued only
 * if the observer has not disposed during onSubscribe. Disposing cancels the HTTP call, and any
 * later result is dropped.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe: convert {@link Call} to Rx Observable
 */
public final class CallObservable<T> extends Observable<Response<T>> {

    public final Call<T> call;

    public CallObservable(Call<T> call) {
        this.call = call;
    }

    @SuppressWarnings("RedundantCast") @Override public void subscribeActual(Observer<? super Response<T>> observer) {
        // A Retrofit Call can run only once, so every subscriber gets a fresh clone and the
        // observable can be subscribed again.
        Call<T> call = this.call.clone();
        CallCallback<T> callback = new CallCallback<>(call, observer);
        observer.onSubscribe(callback);
        // The observer may dispose from inside onSubscribe; enqueuing in that case would start a
        // request nobody receives.
        if (!callback.isDisposed()) {
            call.enqueue(callback);
        }
    }

    public static final class CallCallback<T> implements Disposable, Callback<T> {

        public final Call<?> call;
        public final Observer<? super Response<T>> observer;
        /**
         * Volatile because dispose can run on a different thread from the one that delivers
         * network callbacks.
         */
        public volatile boolean disposed;
        /**
         * Set just before onComplete, so an exception thrown by onComplete goes to the global
         * handler instead of producing a second terminal onError.
         */
        public boolean executed = false;

        public CallCallback(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override public boolean isDisposed() {
            return disposed;
        }

        @Override public void onResponse(Call<T> call, Response<T> response) {
            if (disposed) return;

            try {
                // Every HTTP response is emitted here, including error status codes; only
                // transport failures and cancellation reach onFailure.
                observer.onNext(response);

                if (!disposed) {
                    executed = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                // throwIfFatal rethrows VM-fatal errors instead of delivering them to the
                // observer.
                Exceptions.throwIfFatal(t);
                if (executed) {
                    RxJavaPlugins.onError(t);
                } else if (!disposed) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        // When onError itself throws, the original error and the new one are
                        // reported together to the global handler.
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override public void onFailure(Call<T> call, Throwable t) {
            // A cancelled call, for example one cancelled by dispose, produces no onError.
            if (call.isCanceled()) return;

            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }
    }
}
