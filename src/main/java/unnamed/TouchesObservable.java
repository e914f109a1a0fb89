/*
 * Turns touches on a View into an Observable of MotionEvents filtered by a predicate. Each
 * subscription first passes MainThreadCheck, then creates a TouchListenerDisposable, hands it to
 * the observer, and installs it as the view's touch listener. Events the predicate accepts are
 * emitted and consumed, and all others pass through to the view. Disposing removes the listener. A
 * View holds only one OnTouchListener, so a later subscription on the same view replaces an
 * earlier one's listener.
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

public final class TouchesObservable extends Observable<MotionEvent> {
    public final View view;

    public final Function1<MotionEvent, Boolean> handled;

    public static final class TouchListenerDisposable extends MainThreadDisposable implements View.OnTouchListener {
        public final View view;

        public final Function1<MotionEvent, Boolean> handled;

        public final Observer<? super MotionEvent> observer;

        @Override
        public void onDispose() {
            this.view.setOnTouchListener((View.OnTouchListener) null);
        }

        /**
         * Returns true only when the predicate accepts the event, which consumes it. A rejected
         * event, or any event after disposal, returns false, so the view handles it as usual.
         */
        @Override
        public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(event, "event");
            if (!this.isDisposed())
                try {
                    if ((Boolean) this.handled.invoke(event)) {
                        this.observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    this.observer.onError(e);
                    this.dispose();
                }
            return false;
        }

        public TouchListenerDisposable(@NotNull View view, @NotNull Function1<? super MotionEvent, Boolean> handled, @NotNull Observer<? super MotionEvent> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.handled = (Function1<MotionEvent, Boolean>) handled;
            this.observer = observer;
        }
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super MotionEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            TouchListenerDisposable listener = new TouchListenerDisposable(this.view, this.handled, observer);
            // onSubscribe comes before the listener is attached, so the observer already holds the
            // disposable when the first event arrives.
            observer.onSubscribe(listener);
            this.view.setOnTouchListener((View.OnTouchListener) listener);
        }
    }

    public TouchesObservable(@NotNull View view, @NotNull Function1<? super MotionEvent, Boolean> handled) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.handled = (Function1<MotionEvent, Boolean>) handled;
    }

}
