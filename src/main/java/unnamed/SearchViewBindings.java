package unnamed;

import android.widget.SearchView;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SearchViewBindings {

    @CheckResult
    @NotNull
    public static final ValueObservable<SearchQueryEvent> queryTextChangeEvents(@NotNull SearchView $this$queryTextChangeEvents) {
        Intrinsics.checkParameterIsNotNull($this$queryTextChangeEvents, "$this$queryTextChangeEvents");
        return (ValueObservable) (new SearchTextChangeObservable($this$queryTextChangeEvents));
    }

}
