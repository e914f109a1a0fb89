/*
 * Exposes an AdapterView's selection changes as an Rx stream of AdapterViewSelectionEvent. The
 * base InitialValueObservable supplies the current selection from getInitialValue, and
 * subscribeListener supplies the live events. On subscription, a SelectionListener becomes the
 * view's item-selected listener and is also given to the observer as its Disposable. Disposing it
 * clears the view's listener. Selecting an item emits an item event, and losing the selection
 * emits a nothing-selected event.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.AdapterViewSelectionEvent;
import com.jakewharton.rxbinding4.widget.AdapterViewNothingSelectionEvent;
import com.jakewharton.rxbinding4.widget.AdapterViewItemSelectionEvent;
import android.view.View;
import android.widget.AdapterView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AdapterSelectionObservable extends InitialValueObservable<AdapterViewSelectionEvent> {
    public final AdapterView<?> view;

    public AdapterSelectionObservable(@NotNull AdapterView<?> view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void subscribeListener(@NotNull Observer<? super AdapterViewSelectionEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // A listener is attached only when MainThreadCheck.checkMainThread returns true; otherwise
        // nothing is registered on the view.
        if(MainThreadCheck.checkMainThread(observer)) {
            SelectionListener listener = new SelectionListener(this.view, observer);
            // An AdapterView holds one OnItemSelectedListener, so a second subscription replaces
            // the first subscriber's listener on the view.
            this.view.setOnItemSelectedListener(listener);
            observer.onSubscribe(listener);
        }
    }

    @Override
    @NotNull
    public AdapterViewSelectionEvent getInitialValue() {
        AdapterViewSelectionEvent selectionEvent;
        // Position -1 means nothing is selected and yields AdapterViewNothingSelectionEvent; otherwise the event
        // carries the selected view, position and id.
        int position = this.view.getSelectedItemPosition();
        if(position == -1) {
            selectionEvent = new AdapterViewNothingSelectionEvent(this.view);
        }
        else {
            View selectedView = this.view.getSelectedView();
            long id = this.view.getSelectedItemId();
            selectionEvent = new AdapterViewItemSelectionEvent(this.view, selectedView, position, id);
        }

        return selectionEvent;
    }

    /**
     * Serves as both the view callback and the subscriber's Disposable, so one object carries
     * events in and handles their teardown.
     */
    public static final class SelectionListener extends MainThreadDisposable implements AdapterView.OnItemSelectedListener {
        public final AdapterView<?> view;
        public final Observer<? super AdapterViewSelectionEvent> observer;


        public SelectionListener(@NotNull AdapterView<?> view, @NotNull Observer<? super AdapterViewSelectionEvent> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // MainDispatcherBase runs this on the main thread; clearing the listener is what stops
            // further callbacks from reaching the observer.
            this.view.setOnItemSelectedListener(null);
        }

        @Override
        public void onItemSelected(@NotNull AdapterView<?> parent, @Nullable View view, int position, long id) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // Callbacks that arrive after disposal but before the listener is cleared are dropped
            // here.
            if(!this.isDisposed()) {
                this.observer.onNext(new AdapterViewItemSelectionEvent(parent, view, position, id));
            }
        }

        @Override
        public void onNothingSelected(@NotNull AdapterView<?> parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            if(!this.isDisposed()) {
                // Losing the selection emits AdapterViewNothingSelectionEvent; the stream does not complete.
                this.observer.onNext(new AdapterViewNothingSelectionEvent(parent));
            }
        }
    }

}
