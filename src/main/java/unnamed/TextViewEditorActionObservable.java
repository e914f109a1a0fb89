/*
 * Turns a TextView's editor actions into an Observable of action ids. Each subscription made on
 * the main thread creates an EditorActionDisposable, hands it to the observer and installs it as
 * the view's listener. The handled predicate decides which ids are emitted and consumed. A view
 * holds one such listener, so a new subscription replaces the previous one.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑操作监听
 *
 */
public final class TextViewEditorActionObservable extends Observable<Integer> {
    public final TextView view;
    public final Function1<Integer, Boolean> handled;

    public TextViewEditorActionObservable(@NotNull TextView view,
                                           @NotNull Function1<? super Integer, Boolean> handled) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.handled = (Function1<Integer, Boolean>) handled;
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super Integer> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Stops here if the check on the observer fails, and the view's listener is left
        // untouched.
        if (!MainThreadCheck.checkMainThread(observer)) {
            return;
        }
        EditorActionDisposable disposable = new EditorActionDisposable(this.view,
                observer, this.handled);
        // onSubscribe comes before the listener is set, so the observer can dispose before any
        // action arrives.
        observer.onSubscribe(disposable);
        this.view.setOnEditorActionListener(disposable);
    }

    public static final class EditorActionDisposable extends MainThreadDisposable 
            implements TextView.OnEditorActionListener {
        public final TextView view;
        public final Observer<? super Integer> observer;
        public final Function1<Integer, Boolean> handled;

        public EditorActionDisposable(@NotNull TextView view,
                @NotNull Observer<? super Integer> observer,
                @NotNull Function1<? super Integer, Boolean> handled) {
            super();
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            this.view = view;
            this.observer = observer;
            this.handled = (Function1<Integer, Boolean>) handled;
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs this on the main thread. It clears whatever listener is
            // currently set.
            this.view.setOnEditorActionListener(null);
        }

        @Override
        public boolean onEditorAction(@NotNull TextView textView, int actionId,
                @Nullable KeyEvent keyEvent) {
            Intrinsics.checkParameterIsNotNull(textView, "textView");
            try {
                // After disposal the predicate is not consulted and the action is not consumed.
                // For example, with a predicate that accepts only 6 (IME_ACTION_DONE), id 6 is
                // emitted and true is returned, while id 3 returns false and the TextView applies
                // its default handling.
                if (!this.isDisposed() && 
                        this.handled.invoke(actionId).booleanValue()) {
                    this.observer.onNext(actionId);
                    return true;
                }
                return false;
            } catch (Exception e) {
                // A predicate that throws ends the stream with that error and removes the
                // listener. Returning false lets the view handle the action itself.
                this.observer.onError(e);
                this.dispose();
                return false;
            }
        }
    }
}
