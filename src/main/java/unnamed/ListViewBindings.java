/*
 * Exposes an AbsListView's scroll events as an Observable backed by ListViewScrollObservable;
 * CheckResult flags callers that ignore the returned Observable.
 */
package unnamed;

import android.widget.AbsListView;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;

public final class ListViewBindings {

    @CheckResult
    @NotNull
    public static final Observable<AbsListViewScrollEvent> scrollEvents(@NotNull AbsListView $this$scrollEvents) {
        return new ListViewScrollObservable($this$scrollEvents);
    }

}
