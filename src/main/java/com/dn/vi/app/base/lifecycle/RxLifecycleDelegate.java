/*
 * Wraps an RxLifecycle provider built from a LifecycleOwner and hands out one transformer type
 * that fits every Rx stream kind. The constructor turns the owner's lifecycle into a provider of
 * lifecycle events. bindUntilDestroy asks that provider for a transformer keyed on ON_DESTROY and
 * wraps it. Each apply overload passes its source straight to the wrapped transformer.
 */
package com.dn.vi.app.base.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * Binds Rx streams to a LifecycleOwner: a stream composed with {@link #bindUntilDestroy()} ends
 * when the owner reaches ON_DESTROY (RxLifecycle's takeUntil on the owner's lifecycle events).
 */
public final class RxLifecycleDelegate {

    private final LifecycleProvider<Lifecycle.Event> provider;

    public RxLifecycleDelegate(LifecycleOwner owner) {
        // Built once per delegate, so every transformer it gives out watches the same owner.
        this.provider = AndroidLifecycle.createLifecycleProvider(owner);
    }

    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Each call gives a new wrapper, typed by the caller, as in
        // compose(delegate.<String>bindUntilDestroy()) on an Observable<String>.
        return new LifecycleTransformer<>(provider.<T>bindUntilEvent(Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Composes onto Observable, Flowable, Single, Maybe and Completable alike.
     */
    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T>,
            FlowableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {

        private final com.trello.rxlifecycle4.LifecycleTransformer<T> upstream;

        /**
         * Package-private: instances come only from bindUntilDestroy.
         */
        LifecycleTransformer(com.trello.rxlifecycle4.LifecycleTransformer<T> upstream) {
            this.upstream = upstream;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> source) {
            // Each overload hands the source to the matching overload of the RxLifecycle
            // transformer, which adds the ON_DESTROY cut-off.
            return upstream.apply(source);
        }

        @Override
        public Publisher<T> apply(Flowable<T> source) {
            // A Flowable comes back as a Publisher, the type FlowableTransformer requires.
            return upstream.apply(source);
        }

        @Override
        public SingleSource<T> apply(Single<T> source) {
            return upstream.apply(source);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> source) {
            return upstream.apply(source);
        }

        @Override
        public CompletableSource apply(Completable source) {
            return upstream.apply(source);
        }
    }
}
