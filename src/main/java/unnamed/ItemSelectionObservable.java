/*
 * Turns an AdapterView's item selection into an observable of positions, with the current selected
 * position as the initial value. A subscription goes ahead only when MainThreadCheck passes. It
 * then installs an ItemSelectionDisposable as the view's selection listener. That disposable
 * forwards positions while it is not disposed and removes the listener when disposed.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.view.View;
import android.widget.AdapterView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemSelectionObservable extends InitialValueObservable<Integer> {
    @NotNull
    public final AdapterView<?> view;

    @Override
    public void subscribeListener(@NotNull Observer<? super Integer> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            ItemSelectionDisposable listener = new ItemSelectionDisposable(this.view, observer);
            // The view holds one selection listener, so a newer subscription replaces the previous
            // one's listener, and disposing any of them clears it.
            this.view.setOnItemSelectedListener(listener);
            observer.onSubscribe(listener);
        }
    }

    public ItemSelectionObservable(@NotNull AdapterView<?> view) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    @NotNull
    public Integer getInitialValue() {
        // When nothing is selected, the view reports AdapterView.INVALID_POSITION, which is -1.
        return this.view.getSelectedItemPosition();
    }

    public static final class ItemSelectionDisposable extends MainThreadDisposable implements AdapterView.OnItemSelectedListener {
        
        public final AdapterView<?> view;
        public final Observer<? super Integer> observer;

        public ItemSelectionDisposable(@NotNull AdapterView<?> view, @NotNull Observer<? super Integer> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onItemSelected(@NotNull AdapterView<?> adapterView, @Nullable View view, int position, long id) {
            Intrinsics.checkParameterIsNotNull(adapterView, "adapterView");
            if (!isDisposed()) {
                this.observer.onNext(position);
            }
        }

        @Override
        public void onNothingSelected(@NotNull AdapterView<?> adapterView) {
            Intrinsics.checkParameterIsNotNull(adapterView, "adapterView");
            if (!isDisposed()) {
                // -1 signals a cleared selection, the same value the view reports for no
                // selection.
                this.observer.onNext(-1);
            }
        }

        @Override
        public void onDispose() {
            this.view.setOnItemSelectedListener(null);
        }
    }
}
