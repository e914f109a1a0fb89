/*
 * Turns an Adapter's data-set change notifications into an RxJava stream that emits the adapter
 * itself. subscribeListener creates an AdapterDisposable, registers its DataSetObserver on the
 * adapter and passes the disposable to the observer. Each onChanged then pushes the adapter to
 * onNext until disposal unregisters the observer. The adapter is also offered as the initial
 * value.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.database.DataSetObserver;
import android.widget.Adapter;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * @param <T> 类型
 */
public final class AdapterDataObservable<T extends Adapter> extends InitialValueObservable<T> {
    public final T adapter;

    @Override
    @NotNull
    public T getInitialValue() {
        // The initial value is the same adapter object that later events carry, not a snapshot.
        return this.adapter;
    }

    @Override
    public void subscribeListener(@NotNull Observer<? super T> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Subscribing goes on only when checkMainThread returns true; otherwise nothing is
        // registered and onSubscribe is not called here.
        if (MainThreadCheck.checkMainThread(observer)) {
            AdapterDataObservable.AdapterDisposable<T> disposable = new AdapterDataObservable.AdapterDisposable<>(this.getInitialValue(), observer);
            // The adapter is registered before onSubscribe, so it is already observed when the
            // observer receives the disposable.
            this.getInitialValue().registerDataSetObserver(disposable.dataSetObserver);
            observer.onSubscribe(disposable);
        }
    }

    public AdapterDataObservable(@NotNull T adapter) {
        super();
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
    }

    public static final class AdapterDisposable<T extends Adapter> extends MainThreadDisposable {
        public final T adapter;
        @NotNull
        @JvmField
        public final DataSetObserver dataSetObserver;

        @Override
        public void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so unregistering happens
            // where the adapter is used.
            this.adapter.unregisterDataSetObserver(this.dataSetObserver);
        }

        public AdapterDisposable(@NotNull T adapter, @NotNull Observer<? super T> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(adapter, "adapter");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.adapter = adapter;
            this.dataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Drops a change that arrives after dispose was requested but before onDispose
                    // has run. Only onChanged is overridden, so invalidation emits nothing.
                    if (!AdapterDisposable.this.isDisposed()) {
                        observer.onNext(AdapterDisposable.this.adapter);
                    }

                }
            };
        }
    }
}
