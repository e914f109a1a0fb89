/*
 * Turns a CompoundButton's checked state into an Observable. Subscribers first get the current
 * isChecked value, then one event for each change. Subscribing installs a listener that also
 * serves as the subscription's Disposable, and disposing removes that listener from the button.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.CompoundButton;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;

public final class CheckedChangeObservable extends InitialValueObservable<Boolean> {
    public final CompoundButton view;

    public CheckedChangeObservable(@NotNull CompoundButton view) {
        this.view = view;
    }

    @Override
    @NotNull
    public Boolean getInitialValue() {
        return view.isChecked();
    }

    @Override
    public void subscribeListener(@NotNull Observer<? super Boolean> observer) {
        // If the main-thread check fails, nothing is attached.
        if (!MainThreadCheck.checkMainThread(observer)) {
            return;
        }
        CheckedChangeDisposable listener = new CheckedChangeDisposable(view, observer);
        // onSubscribe comes before the listener is installed, so the observer holds its Disposable
        // before any change can reach it.
        observer.onSubscribe(listener);
        // A button holds one change listener, so this replaces whatever listener was there before,
        // including one from an earlier subscription.
        view.setOnCheckedChangeListener(listener);
    }

    public static final class CheckedChangeDisposable extends MainThreadDisposable
            implements CompoundButton.OnCheckedChangeListener {
        public final CompoundButton view;
        public final Observer<? super Boolean> observer;

        public CheckedChangeDisposable(@NotNull CompoundButton view, @NotNull Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onCheckedChanged(@NotNull CompoundButton compoundButton, boolean checked) {
            // Changes that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(checked);
            }
        }

        @Override
        public void onDispose() {
            view.setOnCheckedChangeListener(null);
        }
    }
}
