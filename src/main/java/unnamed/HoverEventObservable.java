/*
 * Emits hover MotionEvents from a View, filtered by a handled predicate. Subscribing on the main
 * thread creates a HoverEventListener, gives it to the observer as its Disposable and then
 * installs it as the view's hover listener. The predicate decides both whether an event is emitted
 * and what onHover returns to the view. Disposing the listener, or an error from the predicate,
 * removes the listener from the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class HoverEventObservable extends Observable<MotionEvent> {
    public final View view;
    /**
     * The predicate's result both gates emission and becomes the consumed flag returned to the
     * view.
     */
    public final Function1<MotionEvent, Boolean> handled;

    public HoverEventObservable(@NotNull View view, @NotNull Function1<? super MotionEvent, Boolean> handled) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.handled = (Function1<MotionEvent, Boolean>) handled;
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super MotionEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            HoverEventListener listener = new HoverEventListener(this.view, this.handled, observer);
            // onSubscribe comes before the listener is installed, so the observer holds its
            // Disposable before any hover event can arrive.
            observer.onSubscribe(listener);
            this.view.setOnHoverListener(listener);
        }
    }

    public static final class HoverEventListener extends MainThreadDisposable implements View.OnHoverListener {
        public final View view;
        public final Function1<MotionEvent, Boolean> handled;
        public final Observer<? super MotionEvent> observer;

        public HoverEventListener(@NotNull View view, @NotNull Function1<? super MotionEvent, Boolean> handled, @NotNull Observer<? super MotionEvent> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.handled = (Function1<MotionEvent, Boolean>) handled;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(@NotNull View v, @NotNull MotionEvent event) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(event, "event");
            // After disposal, events are neither emitted nor consumed, and false is returned.
            if(!this.isDisposed()) {
                try {
                    // An accepted event is emitted and reported as consumed; a rejected event
                    // returns false so the view's normal hover handling continues.
                    if(this.handled.invoke(event).booleanValue()) {
                        this.observer.onNext(event);
                        return true;
                    }
                }
                catch(Exception e) {
                    // If the predicate throws, the stream ends with onError and the listener
                    // detaches itself; the event then falls through to return false.
                    this.observer.onError(e);
                    this.dispose();
                }
            }

            return false;
        }
    }

}
