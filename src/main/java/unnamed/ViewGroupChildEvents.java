/*
 * Observable of child add and remove events on a ViewGroup. A subscription goes ahead only when
 * MainThreadCheck passes. It then creates a ChildChangeDisposable, hands it to the observer and
 * installs it as the group's hierarchy-change listener. The disposable turns each callback into an
 * add or remove event until it is disposed, and disposal clears the listener so no more callbacks
 * arrive.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.ViewGroupHierarchyChangeEvent;
import com.jakewharton.rxbinding4.view.ViewGroupHierarchyChildViewRemoveEvent;
import com.jakewharton.rxbinding4.view.ViewGroupHierarchyChildViewAddEvent;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewGroupChildEvents extends Observable<ViewGroupHierarchyChangeEvent> {

    @NotNull
    public final ViewGroup viewGroup;

    @Override
    public void subscribeActual(@NotNull Observer<? super ViewGroupHierarchyChangeEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (MainThreadCheck.checkMainThread(observer)) {
            ChildChangeDisposable disposable = new ChildChangeDisposable(this.viewGroup, observer);
            // onSubscribe runs before the listener is installed, so the observer holds its
            // disposable before any event can arrive.
            observer.onSubscribe(disposable);
            // The group keeps one hierarchy listener, so a later subscription replaces an earlier
            // one, and disposing either of them clears it for both.
            this.viewGroup.setOnHierarchyChangeListener(disposable);
        }
    }

    public ViewGroupChildEvents(@NotNull ViewGroup viewGroup) {
        super();
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        this.viewGroup = viewGroup;
    }

    public static final class ChildChangeDisposable extends MainThreadDisposable implements ViewGroup.OnHierarchyChangeListener {
        
        public final ViewGroup viewGroup;
        public final Observer<? super ViewGroupHierarchyChangeEvent> observer;

        @Override
        public void onDispose() {
            this.viewGroup.setOnHierarchyChangeListener(null);
        }

        public ChildChangeDisposable(@NotNull ViewGroup viewGroup, @NotNull Observer<? super ViewGroupHierarchyChangeEvent> observer) {
            super();
            Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override
        public void onChildViewAdded(@NotNull View parent, @NotNull View child) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(child, "child");
            // Events after disposal are dropped, which covers callbacks that arrive before the
            // listener is cleared.
            if (!isDisposed()) {
                // Events carry the observed group, not the callback's parent argument.
                this.observer.onNext(new ViewGroupHierarchyChildViewAddEvent(this.viewGroup, child));
            }
        }

        @Override
        public void onChildViewRemoved(@NotNull View parent, @NotNull View child) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(child, "child");
            if (!isDisposed()) {
                this.observer.onNext(new ViewGroupHierarchyChildViewRemoveEvent(this.viewGroup, child));
            }
        }
    }
}
