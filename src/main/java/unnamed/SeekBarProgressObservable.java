/*
 * Turns a SeekBar into an Observable of change events. Subscribers first get the current progress
 * as a progress event marked not from the user. After that, the listener emits a progress event
 * for each change and one event each time touch tracking starts and stops. All three kinds share
 * one stream, so consumers tell them apart by type. Disposing removes the listener from the bar.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.SeekBarProgressChangeEvent;
import com.jakewharton.rxbinding4.widget.SeekBarStartChangeEvent;
import com.jakewharton.rxbinding4.widget.SeekBarStopChangeEvent;
import com.jakewharton.rxbinding4.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.SeekBar;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;

public final class SeekBarProgressObservable extends InitialValueObservable<SeekBarChangeEvent> {
    public final SeekBar view;

    public SeekBarProgressObservable(@NotNull SeekBar view) {
        this.view = view;
    }

    @Override
    @NotNull
    public SeekBarProgressChangeEvent getInitialValue() {
        // fromUser is false because this value is read from the bar, not produced by a touch.
        return new SeekBarProgressChangeEvent(view, view.getProgress(), false);
    }

    @Override
    public void subscribeListener(@NotNull Observer<? super SeekBarChangeEvent> observer) {
        // If the main-thread check fails, nothing is attached.
        if (!MainThreadCheck.checkMainThread(observer)) {
            return;
        }

        SeekBarDisposable listener = new SeekBarDisposable(view, observer);
        // Here the listener is attached before onSubscribe. It replaces any listener the bar
        // already had, since a SeekBar holds only one.
        view.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);

    }

    public static final class SeekBarDisposable extends MainThreadDisposable
            implements SeekBar.OnSeekBarChangeListener {
        public final SeekBar view;
        public final Observer<? super SeekBarChangeEvent> observer;

        public SeekBarDisposable(@NotNull SeekBar view, @NotNull Observer<? super SeekBarChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
            // Each callback checks isDisposed, so events that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(new SeekBarProgressChangeEvent(seekBar, progress, fromUser));
            }
        }

        @Override
        public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
            if (!isDisposed()) {
                observer.onNext(new SeekBarStartChangeEvent(seekBar));
            }
        }

        @Override
        public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
            if (!isDisposed()) {
                observer.onNext(new SeekBarStopChangeEvent(seekBar));
            }
        }
    }
}
