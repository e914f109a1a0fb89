/*
 * Returns an observable of child hierarchy changes for a view group, built as a new
 * ViewGroupChildEvents on each call. A null group fails the Intrinsics check.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.ViewGroupHierarchyChangeEvent;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewGroupChangeEventsKt {
    @CheckResult
    @NotNull
    public static final Observable<ViewGroupHierarchyChangeEvent> changeEvents(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "$this$changeEvents");
        return new ViewGroupChildEvents(viewGroup);
    }
}
