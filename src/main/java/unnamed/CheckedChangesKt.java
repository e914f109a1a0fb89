/*
 * Extension-style entry point that turns a CompoundButton into an observable of its checked state
 * by returning a new CheckedChangeObservable on each call.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.CompoundButton;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CheckedChangesKt {
    /**
     * Create an observable of the checked state of {@code compoundButton}.
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Boolean> checkedChanges(@NotNull CompoundButton compoundButton) {
        Intrinsics.checkParameterIsNotNull(compoundButton, "$this$checkedChanges");
        // The InitialValueObservable return type lets subscribers receive the button's current
        // state first.
        return new CheckedChangeObservable(compoundButton);
    }
}
