/*
 * Turns drag events on one View into an RxJava stream, filtered by a caller-given predicate. Each
 * subscription first passes MainThreadCheck, then creates a DragEventListener, hands it to the
 * observer as its Disposable and installs it on the view. Because setOnDragListener keeps one
 * listener per view, a new subscription replaces the last one, and only the newest subscriber gets
 * events. Disposing removes the listener, and a predicate that throws ends the stream with an
 * error.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DragEventObservable extends Observable<DragEvent> {
    public final Function1<DragEvent, Boolean> handled;
    public final View view;

    public DragEventObservable(@NotNull View view, @NotNull Function1<? super DragEvent, Boolean> handled) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.handled = (Function1<DragEvent, Boolean>) handled;
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super DragEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // When the check fails, the method returns without calling onSubscribe or touching the
        // view.
        if (!MainThreadCheck.checkMainThread(observer)) {
            return;
        }
        DragEventListener listener = new DragEventListener(this.view, this.handled, observer);
        // onSubscribe runs before the listener is installed, so the observer holds the Disposable
        // before any event can arrive.
        observer.onSubscribe(listener);
        this.view.setOnDragListener(listener);
    }

    public static final class DragEventListener extends MainThreadDisposable implements View.OnDragListener {
        public final Function1<DragEvent, Boolean> handled;
        public final Observer<? super DragEvent> observer;
        public final View view;

        public DragEventListener(@NotNull View view, @NotNull Function1<? super DragEvent, Boolean> handled, @NotNull Observer<? super DragEvent> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.handled = (Function1<DragEvent, Boolean>) handled;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Clears the view's drag listener on dispose; RxAndroid's MainThreadDisposable runs
            // this on the main thread.
            this.view.setOnDragListener(null);
        }

        @Override
        public boolean onDrag(@NotNull View v, @NotNull DragEvent event) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(event, "event");
            // Once disposed, the event is refused; for a drag-started event, returning false means
            // the view gets no more events of that drag.
            if (isDisposed()) {
                return false;
            }
            try {
                // Only events the predicate accepts are emitted, and returning true tells Android
                // the view consumed them; rejected events are not emitted and return false.
                if (this.handled.invoke(event).booleanValue()) {
                    this.observer.onNext(event);
                    return true;
                }
                return false;
            } catch (Exception e) {
                // A throwing predicate sends onError and disposes, which also removes the
                // listener, so no later events reach the finished observer.
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
