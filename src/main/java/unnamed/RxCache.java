/*
 * Layers RxJava access over a Cache base that is given a lifetime. rxGet emits the cached value
 * when one is present. Otherwise it builds a fresh Observable from the builder, wraps it in
 * CacheObservable, and writes each emitted item back with set. The builder comes in through the
 * constructor and can be created by Companion.builder from a function that returns an Observable.
 * CacheObservable relays the origin's items, error and completion to each subscriber and cancels
 * its upstream subscription through a MainThreadDisposable.
 */
package unnamed;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A cache layer based on [Cache] that provides the
 * desired data with the rxjava pattern.
 */
public final class RxCache<T> extends Cache<T> {

    /**
     * Source of fresh data, used only when get returns null.
     */
    @NotNull
    public final Builder<T> builder;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final <T> Builder<T> builder(@NotNull Function0<? extends Observable<T>> function0) {
            Intrinsics.checkNotNullParameter(function0, "b");
            // Wrapping the function in BuilderImpl means each build call invokes the function
            // again rather than reusing an earlier Observable.
            return new BuilderImpl(function0);
        }
    }

    /**
     * A builder that builds and returns a [Observable]
     * */
    public interface Builder<T> {

        @NotNull
        public Observable<T> build();
    }

    /**
     * The lifetime is passed to the Cache base unchanged.
     */
    public RxCache(long lifetime, @NotNull Builder<T> builder) {
        super(lifetime);
        this.builder = builder;
    }


    @NotNull
    public final Builder<T> getBuilder() {
        return this.builder;
    }

    @NotNull
    public final Observable<T> rxGet() {
        // A null from get counts as a miss, so the builder runs whenever the cache holds nothing
        // usable.
        T data = get();
        if (data != null) {
            // On a hit, the observable emits the single cached value and completes without calling
            // the builder.
            Observable observable = Observable.just(data);
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(data)");
            return observable;
        }
        // On a miss, build runs now, but set only happens after someone subscribes; each item goes
        // to set before it reaches the subscriber.
        Observable observable2 = new CacheObservable<>(this.builder.build()).doOnNext(new Consumer<T>() {
            @Override
            // Consumer
            public final void accept(T data2) {
                RxCache.this.set(data2);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable2, "OBDelegate<T>(builder.bu…    .doOnNext { set(it) }");
        return observable2;
    }

    /**
     * Observable that forwards another Observable's signals to each of its subscribers through its
     * own Subscription.
     */
    public static final class CacheObservable<T> extends Observable<T> {

        @NotNull
        public final Observable<T> origin;

        public CacheObservable(@NotNull Observable<T> origin) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            this.origin = origin;
        }

        @NotNull
        public final Observable<T> getOrigin() {
            return this.origin;
        }

        @Override
        // Observable
        public void subscribeActual(@NotNull Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            // onSubscribe comes before run, so the observer holds its disposable before any item
            // can arrive; run then subscribes to origin on the calling thread.
            Subscription subscription = new Subscription(observer);
            observer.onSubscribe(subscription);
            subscription.run();
        }

        /**
         * Per-subscriber bridge that serves as the disposable handed downstream and keeps the
         * upstream disposable from origin.
         */
        public final class Subscription extends MainThreadDisposable implements Runnable {

            @NotNull
            public final Observer<? super T> ob;

            /**
             * Assigned by run; it stays null until then.
             */
            public Disposable disposable;

            public Subscription(@NotNull Observer<? super T> ob) {
                Intrinsics.checkNotNullParameter(ob, "ob");
                this.ob = ob;
            }

            @NotNull
            public final Observer<? super T> getOb() {
                return this.ob;
            }

            @Override
            // MainThreadDisposable
            public void onDispose() {
                // MainThreadDisposable runs this on the main thread, posting it there when dispose
                // is called elsewhere; it cancels the upstream subscription only if run has set
                // one.
                Disposable disposable2 = this.disposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
            }

            @Override
            // java.lang.Runnable
            public void run() {
                // Relays next, error and complete to the downstream observer unchanged, and keeps
                // the returned disposable for onDispose.
                this.disposable = CacheObservable.this.getOrigin().subscribe(new Consumer<T>() {
                    @Override
                    // Consumer
                    public final void accept(T t) {
                        RxCache.CacheObservable.Subscription.this.getOb().onNext(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    // Consumer
                    public final void accept(Throwable e) {
                        RxCache.CacheObservable.Subscription.this.getOb().onError(e);
                    }
                }, new Action() {
                    @Override
                    // Action
                    public final void run() {
                        RxCache.CacheObservable.Subscription.this.getOb().onComplete();
                    }
                });
            }
        }
    }
}
