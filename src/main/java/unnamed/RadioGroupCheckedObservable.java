/*
 * Turns a RadioGroup's checked-button changes into an Observable of button ids. Each subscriber
 * first gets the current checked id as the initial value, then later changes. Changes arrive
 * through a disposable listener that removes itself from the group when disposed. Subscription
 * proceeds only when MainThreadCheck.checkMainThread accepts the observer.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.RadioGroup;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RadioGroupCheckedObservable extends InitialValueObservable<Integer> {
    public final RadioGroup radioGroup;

    public RadioGroupCheckedObservable(@NotNull RadioGroup view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.radioGroup = view;
    }

    @Override
    public void subscribeListener(@NotNull Observer<? super Integer> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            CheckedChangeDisposable checkedChangeDisposable = new CheckedChangeDisposable(this.radioGroup, observer);
            // Setting the listener replaces any listener the group already had, so only the latest
            // subscriber receives changes.
            this.radioGroup.setOnCheckedChangeListener(checkedChangeDisposable);
            // onSubscribe comes after the listener is installed, so the observer receives its
            // disposable once changes can already be delivered.
            observer.onSubscribe(checkedChangeDisposable);
        }
    }

    @Override
    @NotNull
    public Integer getInitialValue() {
        // RadioGroup returns -1 here when no button is checked.
        return Integer.valueOf(this.radioGroup.getCheckedRadioButtonId());
    }

    public static final class CheckedChangeDisposable extends MainThreadDisposable implements RadioGroup.OnCheckedChangeListener {
        /**
         * Last id emitted, starting at -1. Repeated callbacks with the same id are dropped; for
         * example, 5 then 5 emits once, and 5 then 7 emits both.
         */
        public int checkedId;
        public final Observer<? super Integer> observer;
        public final RadioGroup radioGroup;

        public CheckedChangeDisposable(@NotNull RadioGroup radioGroup, @NotNull Observer<? super Integer> observer) {
            Intrinsics.checkParameterIsNotNull(radioGroup, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.radioGroup = radioGroup;
            this.observer = observer;
            this.checkedId = -1;
        }

        @Override
        public void onCheckedChanged(@NotNull RadioGroup radioGroup, int checkedId) {
            Intrinsics.checkParameterIsNotNull(radioGroup, "radioGroup");
            // Nothing is emitted once disposed, even if the group still calls back.
            if (!isDisposed() && checkedId != this.checkedId) {
                this.checkedId = checkedId;
                this.observer.onNext(Integer.valueOf(checkedId));
            }
        }

        @Override
        public void onDispose() {
            // Clears the group's listener so it no longer holds this observer.
            this.radioGroup.setOnCheckedChangeListener(null);
        }
    }
}
