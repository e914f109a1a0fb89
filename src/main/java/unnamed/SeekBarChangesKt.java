package unnamed;

import com.jakewharton.rxbinding4.widget.RxSeekBar;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SeekBarChangesKt {
    /**
     * Create an observable of [SeekBar] progress changes.
     *
     * @see SeekBarChangeFlow
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> changes(@NotNull SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "$this$changes");
        // A null filter reports every progress change, whether from the user or not.
        return RxSeekBar.changes(seekBar);
    }

    /**
     * Create an observable of [SeekBar] progress changes not caused by the user.
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> systemChanges(@NotNull SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "$this$systemChanges");
        // FALSE keeps only the changes whose fromUser flag is false.
        return RxSeekBar.systemChanges(seekBar);
    }

    /**
     * Create an observable of [SeekBar] progress changes caused by the user.
     *
     * api的参数项"fromUser"
     *
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> userChanges(@NotNull SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "$this$userChanges");
        // TRUE keeps only the changes whose fromUser flag is true.
        return RxSeekBar.userChanges(seekBar);
    }
}
