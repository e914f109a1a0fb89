/*
 * Exposes a View's layout changes as an Observable of Unit by wrapping the view in
 * LayoutChangeObservable; @CheckResult flags callers that discard the result.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewLayoutChangesKt {
    @CheckResult
    @NotNull
    public static final Observable<Unit> layoutChanges(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$layoutChanges");
        return new LayoutChangeObservable(view);
    }
}
