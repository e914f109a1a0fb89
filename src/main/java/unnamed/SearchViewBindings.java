/*
 * Turns a SearchView's query text changes into a stream by delegating to RxBinding's
 * RxSearchView.queryTextChangeEvents. As an InitialValueObservable, it emits the current query
 * state to each new subscriber before any change.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxSearchView;
import com.jakewharton.rxbinding4.widget.SearchViewQueryTextEvent;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.SearchView;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SearchViewBindings {

    @CheckResult
    @NotNull
    public static final InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(@NotNull SearchView $this$queryTextChangeEvents) {
        Intrinsics.checkParameterIsNotNull($this$queryTextChangeEvents, "$this$queryTextChangeEvents");
        return RxSearchView.queryTextChangeEvents($this$queryTextChangeEvents);
    }

}
