/*
 * Returns RxView.focusChanges for a view: an observable of its focus state that, as an
 * InitialValueObservable, first emits the current state and then each change.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.view.View;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewFocusKt {
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Boolean> focusChanges(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$focusChanges");
        return RxView.focusChanges(view);
    }
}
