package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;

public final class ViewFocusKt {
    @CheckResult
    @NotNull2
    public static final ValueObservable<Boolean> focusChanges(@NotNull2 View view) {
        RuntimeChecks.checkParameterIsNotNull(view, "$this$focusChanges");
        // Each call creates a new observable bound to this view.
        return new FocusChangesObservable(view);
    }
}
