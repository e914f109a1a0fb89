package unnamed;

import android.widget.SeekBar;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;

/**
 * Emits progress, start-touch and stop-touch events. Setting this listener replaces any earlier
 * one on the view.
 */
public final class SeekBarProgressObservable extends ValueObservable<SeekBarWrapper> {
    public final SeekBar view;

    public SeekBarProgressObservable(@NotNull SeekBar view) {
        this.view = view;
    }

    @Override
    @NotNull
    public SeekBarProgressChangeEvent getInitialValue() {
        return new SeekBarProgressChangeEvent(view, view.getProgress(), false);
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super SeekBarWrapper> observer) {
        if (!MainThreadCheck.checkMainThread(observer)) {
            return;
        }

        SeekBarDisposable listener = new SeekBarDisposable(view, observer);
        // The listener is set before onSubscribe. This runs on the main thread, where the events
        // are delivered, so nothing can be emitted in between.
        view.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);

    }

    public static final class SeekBarDisposable extends MainThreadDisposable
            implements SeekBar.OnSeekBarChangeListener {
        public final SeekBar view;
        public final Observer<? super SeekBarWrapper> observer;

        public SeekBarDisposable(@NotNull SeekBar view, @NotNull Observer<? super SeekBarWrapper> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
            // Needed because callbacks can still arrive after disposal until onDispose removes the
            // listener.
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
