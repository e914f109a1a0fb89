/*
 * Turns scroll activity on an AbsListView into an RxJava stream of AbsListViewScrollEvent values.
 * Subscribing on the main thread creates a ScrollListenerDisposable, hands it to the observer,
 * then installs it as the list's scroll listener. From then on, each scroll callback emits an
 * event until disposal, which removes the listener. The listener keeps the last reported scroll
 * state so that plain scroll callbacks, which carry no state, can include it.
 */
package unnamed;

import android.widget.AbsListView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ListViewScrollObservable extends Observable<AbsListViewScrollEvent> {
    public final AbsListView view;

    public ListViewScrollObservable(@NotNull final AbsListView view) {
        super();
        Intrinsics.checkParameterIsNotNull(view,"view");
        this.view = view;
    }

    @Override
    public void subscribeActual(
            @NotNull final Observer<? super AbsListViewScrollEvent> observer
    ) {
        Intrinsics.checkParameterIsNotNull(observer,"observer");
        // If the main-thread check fails, this returns without creating or installing a listener.
        if (!MainThreadCheck.checkMainThread(observer)) return;

        final ScrollListenerDisposable disposable =
                new ScrollListenerDisposable(view, observer);

        // The observer receives the disposable before the listener is installed, so it can dispose
        // before any event arrives.
        observer.onSubscribe(disposable);

        // AbsListView holds a single OnScrollListener, so this replaces any listener already set,
        // including one from an earlier subscriber.
        view.setOnScrollListener(disposable);
    }

    public static final class ScrollListenerDisposable extends MainThreadDisposable implements AbsListView.OnScrollListener {

        /**
         * Starts at 0 and is updated on every state change, even after disposal.
         */
        public int lastScrollState;
        public final AbsListView view;
        public final Observer<? super AbsListViewScrollEvent> observer;

        public ScrollListenerDisposable(
                @NotNull AbsListView view, @NotNull final Observer<? super AbsListViewScrollEvent> observer
        ) {
            super();
            Intrinsics.checkParameterIsNotNull(view,"view");
            Intrinsics.checkParameterIsNotNull(observer,"observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs this on the main thread even when dispose is called from
            // another thread.
            view.setOnScrollListener(null);
        }

        @Override
        public void onScroll(
                @NotNull AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount
        ) {
            Intrinsics.checkParameterIsNotNull(absListView,"absListView");
            if (!isDisposed()) {

                // Positions come from the callback arguments, while the state comes from the last
                // state-change callback.
                AbsListViewScrollEvent event = new AbsListViewScrollEvent(
                        view, lastScrollState, firstVisibleItem, visibleItemCount, totalItemCount
                );

                observer.onNext(event);
            }
        }

        @Override
        public void onScrollStateChanged(@NotNull AbsListView absListView, int scrollState) {
            Intrinsics.checkParameterIsNotNull(absListView,"absListView");
            lastScrollState = scrollState;
            if (!isDisposed()) {
                // A state change carries no positions, so they are read from the list. The child
                // count, meaning the views currently laid out, serves as the visible count, and
                // getCount gives the total number of items.
                AbsListViewScrollEvent event = new AbsListViewScrollEvent(
                        view, scrollState, view.getFirstVisiblePosition(),
                        view.getChildCount(), view.getCount()
                );
                observer.onNext(event);
            }
        }
    }
}
