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
    public static final Observable<Unit> layoutChanges(@NotNull View receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "$this$layoutChanges");
        return new LayoutChangeObservable(receiver$0);
    }
}
