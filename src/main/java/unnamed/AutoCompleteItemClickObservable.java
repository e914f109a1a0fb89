/*
 * Turns item clicks in an AutoCompleteTextView's dropdown into an RxJava stream. Each subscription
 * builds an ItemClickDisposable, which is both the observer's Disposable and the view's item-click
 * listener, so clicks go from the view through onItemClick to the observer's onNext. Nothing is
 * installed unless MainThreadCheck.checkMainThread(observer) returns true. The view holds only one
 * listener, so a later subscription replaces an earlier one's listener, and disposing clears it.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.AdapterViewItemClickEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Emits one AdapterViewItemClickEvent for each click on a dropdown item of the view.
 */
public final class AutoCompleteItemClickObservable extends Observable<AdapterViewItemClickEvent> {
    public final AutoCompleteTextView view;

    public AutoCompleteItemClickObservable(@NotNull AutoCompleteTextView autoCompleteTextView) {
        Intrinsics.checkParameterIsNotNull(autoCompleteTextView, "view");
        this.view = autoCompleteTextView;
    }

    @Override // io.reactivex.rxjava3.core.Observable
    public void subscribeActual(@NotNull Observer<? super AdapterViewItemClickEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            ItemClickDisposable itemClickDisposable = new ItemClickDisposable(this.view, observer);
            // onSubscribe runs before the listener is installed, so the observer already holds its
            // Disposable before any click can reach onNext.
            observer.onSubscribe(itemClickDisposable);
            this.view.setOnItemClickListener(itemClickDisposable);
        }
    }

    public static final class ItemClickDisposable extends MainThreadDisposable implements AdapterView.OnItemClickListener {
        public final Observer<? super AdapterViewItemClickEvent> observer;
        public final AutoCompleteTextView view;

        public ItemClickDisposable(@NotNull AutoCompleteTextView autoCompleteTextView, @NotNull Observer<? super AdapterViewItemClickEvent> observer) {
            Intrinsics.checkParameterIsNotNull(autoCompleteTextView, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = autoCompleteTextView;
            this.observer = observer;
        }

        @Override // io.reactivex.rxjava3.android.MainThreadDisposable
        public void onDispose() {
            // Setting null drops the view's reference to this object and its observer. Because the
            // view keeps a single listener, this also clears a listener that a later subscription
            // installed.
            this.view.setOnItemClickListener(null);
        }

        @Override // android.widget.AdapterView.OnItemClickListener
        public void onItemClick(@NotNull AdapterView<?> adapterView, @Nullable View view, int i, long j) {
            Intrinsics.checkParameterIsNotNull(adapterView, "parent");
            // Clicks that arrive after dispose has been called, but before the listener is
            // cleared, are dropped rather than emitted.
            if (!isDisposed()) {
                this.observer.onNext(new AdapterViewItemClickEvent(adapterView, view, i, j));
            }
        }
    }
}
