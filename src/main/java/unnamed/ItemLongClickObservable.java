/*
 * Turns item long clicks on an AdapterView into an RxJava stream of AdapterViewItemLongClickEvent,
 * filtered by a caller-given predicate. Subscribing checks the main thread, creates an
 * ItemLongClickListener, hands it to the observer as its Disposable, then installs it on the view.
 * The view keeps one long-click listener, so each new subscription replaces the previous one.
 * Disposing clears the listener, and a predicate that throws ends the stream with an error.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemLongClickObservable extends Observable<AdapterViewItemLongClickEvent> {
    public final Function1<AdapterViewItemLongClickEvent, Boolean> handled;
    public final AdapterView<?> view;

    public ItemLongClickObservable(@NotNull AdapterView<?> view, @NotNull Function1<? super AdapterViewItemLongClickEvent, Boolean> handled) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.handled = (Function1<AdapterViewItemLongClickEvent, Boolean>) handled;
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super AdapterViewItemLongClickEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // When the check fails, the method returns before any listener is created or installed.
        if (!MainThreadCheck.checkMainThread(observer)) {
            return;
        }
        ItemLongClickListener listener = new ItemLongClickListener(this.view, observer, this.handled);
        // onSubscribe runs first, so the observer can dispose before the first long click is
        // delivered.
        observer.onSubscribe(listener);
        this.view.setOnItemLongClickListener(listener);
    }

    public static final class ItemLongClickListener extends MainThreadDisposable implements AdapterView.OnItemLongClickListener {
        public final Function1<AdapterViewItemLongClickEvent, Boolean> handled;
        public final Observer<? super AdapterViewItemLongClickEvent> observer;
        public final AdapterView<?> view;

        public ItemLongClickListener(@NotNull AdapterView<?> view, @NotNull Observer<? super AdapterViewItemLongClickEvent> observer, @NotNull Function1<? super AdapterViewItemLongClickEvent, Boolean> handled) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            this.view = view;
            this.observer = observer;
            this.handled = (Function1<AdapterViewItemLongClickEvent, Boolean>) handled;
        }

        @Override
        public void onDispose() {
            // Removes the listener from the view; MainThreadDisposable runs this on the main
            // thread.
            this.view.setOnItemLongClickListener(null);
        }

        @Override
        public boolean onItemLongClick(@NotNull AdapterView<?> parent, @Nullable View view, int position, long id) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // After dispose, the long click is left unconsumed by returning false.
            if (isDisposed()) {
                return false;
            }
            // A new event object is built for each long click, holding the parent, the pressed
            // item view (which may be null), position and id.
            AdapterViewItemLongClickEvent adapterViewItemLongClickEvent = new AdapterViewItemLongClickEvent(parent, view, position, id);
            try {
                // Accepted events are emitted and reported as consumed by returning true; for
                // example, a predicate that accepts only position 0 lets a long click at position
                // 2 through as unconsumed and not emitted.
                if (this.handled.invoke(adapterViewItemLongClickEvent).booleanValue()) {
                    this.observer.onNext(adapterViewItemLongClickEvent);
                    return true;
                }
                return false;
            } catch (Exception e) {
                // A throwing predicate ends the stream with onError and disposes, which also
                // clears the listener.
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
