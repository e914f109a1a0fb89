package unnamed;

import android.widget.PopupMenu;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;

public final class PopupMenuDismissesKt {
    @CheckResult
    @NotNull
    public static final Observable<Unit> dismisses(@NotNull PopupMenu $this$dismisses) {
        Intrinsics.checkParameterIsNotNull($this$dismisses, "$this$dismisses");
        return new PopupMenuDismissObservable($this$dismisses);
    }
}
