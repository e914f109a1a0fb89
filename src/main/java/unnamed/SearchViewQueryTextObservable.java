/*
 * Turns a SearchView's query text into an Observable of CharSequence. getInitialValue supplies the
 * current query, and subscribeListener installs a QueryTextListener that forwards each text
 * change. That listener doubles as the subscription's Disposable, and disposing it clears the
 * view's query listener. A SearchView holds one query listener, so a later subscription replaces
 * an earlier one's.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.SearchView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SearchViewQueryTextObservable extends InitialValueObservable<CharSequence> {
    public final SearchView searchView;

    public SearchViewQueryTextObservable(@NotNull SearchView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.searchView = view;
    }

    @Override // unnamed.ValueObservable
    public void subscribeListener(@NotNull Observer<? super CharSequence> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // When the check returns false, no listener is installed and onSubscribe is not called
        // from here.
        if (MainThreadCheck.checkMainThread(observer)) {
            QueryTextListener listener = new QueryTextListener(this.searchView, observer);
            // Setting the listener before onSubscribe means an observer that disposes inside
            // onSubscribe gets it removed, instead of having it installed afterwards.
            this.searchView.setOnQueryTextListener(listener);
            observer.onSubscribe(listener);
        }
    }

    @Override // unnamed.ValueObservable
    public CharSequence getInitialValue() {
        return this.searchView.getQuery();
    }

    public static final class QueryTextListener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        public final Observer<? super CharSequence> observer;
        public final SearchView view;

        public QueryTextListener(@NotNull SearchView view, @NotNull Observer<? super CharSequence> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override // io.reactivex.rxjava3.android.MainThreadDisposable
        public void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, so the view is only touched
            // there.
            this.view.setOnQueryTextListener(null);
        }

        @Override // android.widget.SearchView.OnQueryTextListener
        public boolean onQueryTextSubmit(@NotNull String query) {
            Intrinsics.checkParameterIsNotNull(query, "query");
            // Submits are not forwarded, and returning false lets the SearchView run its default
            // submit handling.
            return false;
        }

        @Override // android.widget.SearchView.OnQueryTextListener
        public boolean onQueryTextChange(@NotNull String s) {
            Intrinsics.checkParameterIsNotNull(s, "s");
            // After disposal, a late change is reported as unhandled and not emitted.
            if (isDisposed()) {
                return false;
            }
            this.observer.onNext(s);
            // True tells the SearchView this listener handled the change.
            return true;
        }
    }
}
