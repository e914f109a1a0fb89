/*
 * Emits Unit each time a View is long-clicked and the supplied handled function returns true. Each
 * subscription, made on the main thread, creates a LongClickDisposable that is both the view's
 * long-click listener and the observer's disposable. Disposing it removes the listener. The
 * handled result also becomes the listener's return value, which tells the view whether the long
 * click was consumed.
 */
package unnamed;

import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewLongClickObservable extends Observable<Unit> {
    public final Function0<Boolean> handled;
    public final View view;

    public ViewLongClickObservable(@NotNull View view, @NotNull Function0<Boolean> handled) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super Unit> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            LongClickDisposable longClickDisposable = new LongClickDisposable(this.view, this.handled, observer);
            // onSubscribe comes before the listener is set, so the observer holds its disposable
            // before any long click can emit.
            observer.onSubscribe(longClickDisposable);
            // Replaces any earlier long-click listener on the view, so only the newest subscriber
            // receives events.
            this.view.setOnLongClickListener(longClickDisposable);
        }
    }

    public static final class LongClickDisposable extends MainThreadDisposable implements View.OnLongClickListener {
        public final Function0<Boolean> handled;
        public final Observer<? super Unit> observer;
        public final View view;

        public LongClickDisposable(@NotNull View view, @NotNull Function0<Boolean> handled, @NotNull Observer<? super Unit> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.handled = handled;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Clears the view's listener so later long clicks no longer reach this observer.
            this.view.setOnLongClickListener(null);
        }

        @Override
        public boolean onLongClick(@NotNull View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            // After disposal the click is reported as not consumed and nothing is emitted.
            if (isDisposed()) {
                return false;
            }
            try {
                // When handled returns false nothing is emitted and the click is left unconsumed,
                // so the view can treat it as an ordinary long press.
                if (!this.handled.invoke().booleanValue()) {
                    return false;
                }
                this.observer.onNext(Unit.INSTANCE);
                return true;
            } catch (Exception e) {
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
