package unnamed;

import android.view.ViewGroup;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewGroupChangeEventsKt {
    @CheckResult
    @NotNull
    public static final Observable<ViewHolderBase> changeEvents(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "$this$changeEvents");
        return new ViewChangeObservable(viewGroup);
    }
}
