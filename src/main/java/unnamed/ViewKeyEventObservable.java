/*
 * Streams a view's key events through RxJava, filtered by a predicate from the caller. When
 * MainThreadCheck passes, each subscription creates a KeyEventDisposable, hands it to the observer
 * and installs it as the view's key listener. onKey asks the predicate about each event: on true
 * it emits and consumes the event, otherwise the view handles it as usual. Disposing clears the
 * listener, and an exception inside onKey ends the stream with onError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;
import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewKeyEventObservable extends Observable<KeyEvent> {
    public final Function1<KeyEvent, Boolean> handled;
    public final View view;

    public ViewKeyEventObservable(@NotNull View view, @NotNull Function1<? super KeyEvent, Boolean> handled) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.handled = (Function1<KeyEvent, Boolean>) handled;
    }

    @Override // io.reactivex.rxjava3.core.Observable
    public void subscribeActual(@NotNull Observer<? super KeyEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            KeyEventDisposable keyEventDisposable = new KeyEventDisposable(this.view, this.handled, observer);
            observer.onSubscribe(keyEventDisposable);
            // The listener is installed only after onSubscribe, so the observer holds its
            // Disposable before any key event can be emitted.
            this.view.setOnKeyListener(keyEventDisposable);
        }
    }

    public static final class KeyEventDisposable extends MainThreadDisposable implements View.OnKeyListener {
        public final Function1<KeyEvent, Boolean> handled;
        public final Observer<? super KeyEvent> observer;
        public final View view;

        public KeyEventDisposable(@NotNull View view, @NotNull Function1<? super KeyEvent, Boolean> handled, @NotNull Observer<? super KeyEvent> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.handled = (Function1<KeyEvent, Boolean>) handled;
            this.observer = observer;
        }

        @Override // io.reactivex.rxjava3.android.MainThreadDisposable
        public void onDispose() {
            // Clears the view's only key listener, including one installed by a later
            // subscription.
            this.view.setOnKeyListener(null);
        }

        @Override // android.view.View.OnKeyListener
        public boolean onKey(@NotNull View view, int i, @NotNull KeyEvent keyEvent) {
            Intrinsics.checkParameterIsNotNull(view, "v");
            Intrinsics.checkParameterIsNotNull(keyEvent, "event");
            // After disposal, returning false leaves the key to the view's normal handling.
            if (isDisposed()) {
                return false;
            }
            try {
                // The predicate decides both emission and the return value. For example, a
                // predicate that is true only for KEYCODE_ENTER emits the Enter down and up events
                // and consumes them, while every other key passes through without being emitted.
                if (!this.handled.invoke(keyEvent).booleanValue()) {
                    return false;
                }
                this.observer.onNext(keyEvent);
                return true;
            } catch (Exception e) {
                // An exception from the predicate or from onNext goes to onError. The subscription
                // is then disposed, which removes the listener, and the key is reported as
                // unhandled.
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
