/*
 * Emits an expand or collapse event each time the menu item's action view expands or collapses,
 * for as long as the subscription lasts. Subscribing creates an ExpandCollapseDisposable that
 * serves as both the item's OnActionExpandListener and the observer's Disposable, and disposing it
 * clears the listener. The handled function filters the events and also sets the listener's return
 * value, which tells the menu whether to go ahead with the expand or collapse.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.MenuItemActionViewEvent;
import com.jakewharton.rxbinding4.view.MenuItemActionViewExpandEvent;
import com.jakewharton.rxbinding4.view.MenuItemActionViewCollapseEvent;
import android.view.MenuItem;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MenuItemActionObservable extends Observable<MenuItemActionViewEvent> {
    public final MenuItem menuItem;
    public final Function1<MenuItemActionViewEvent, Boolean> handled;

    public MenuItemActionObservable(
            @NotNull MenuItem menuItem,
            @NotNull Function1<? super MenuItemActionViewEvent, Boolean> handled
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.menuItem = menuItem;
        this.handled = (Function1<MenuItemActionViewEvent, Boolean>) handled;
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super MenuItemActionViewEvent> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // If checkMainThread returns false, no listener is set and no event is ever emitted.
        if (MainThreadCheck.checkMainThread(observer)) {
            MenuItemActionObservable.ExpandCollapseDisposable listener =
                    new MenuItemActionObservable.ExpandCollapseDisposable(
                            this.menuItem,
                            this.handled,
                            observer
                    );

            // onSubscribe comes before the listener is set, so the observer can dispose before any
            // event arrives.
            observer.onSubscribe(listener);
            // This replaces any listener already on the item, including one from an earlier
            // subscription.
            this.menuItem.setOnActionExpandListener((MenuItem.OnActionExpandListener) listener);
        }
    }

    public static final class ExpandCollapseDisposable extends MainThreadDisposable implements MenuItem.OnActionExpandListener {
        public final MenuItem menuItem;
        public final Function1<MenuItemActionViewEvent, Boolean> handled;
        public final Observer<? super MenuItemActionViewEvent> observer;

        public ExpandCollapseDisposable(
                @NotNull MenuItem menuItem,
                @NotNull Function1<? super MenuItemActionViewEvent, Boolean> handled,
                @NotNull Observer<? super MenuItemActionViewEvent> observer
        ) {
            super();
            Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.menuItem = menuItem;
            this.handled = (Function1<MenuItemActionViewEvent, Boolean>) handled;
            this.observer = observer;
        }

        @Override
        public boolean onMenuItemActionExpand(@NotNull MenuItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            return this.dispatch((MenuItemActionViewEvent) (new MenuItemActionViewExpandEvent(item)));
        }

        @Override
        public boolean onMenuItemActionCollapse(@NotNull MenuItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            return this.dispatch((MenuItemActionViewEvent) (new MenuItemActionViewCollapseEvent(item)));
        }

        /**
         * Returns true only when handled accepts the event and onNext completes. Any false result
         * stops the menu item from expanding or collapsing.
         */
        private boolean dispatch(MenuItemActionViewEvent event) {
            if (!this.isDisposed()) {
                boolean result;
                try {
                    if (!handled.invoke(event)) {
                        return false;
                    }

                    this.observer.onNext(event);
                    result = true;
                } catch (Exception e) {
                    this.observer.onError((Throwable) e);
                    this.dispose();
                    return false;
                }

                return result;
            } else {
                // After disposal, events are dropped and the menu action is refused.
                return false;
            }
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable calls this on the main thread when the subscription is
            // disposed.
            this.menuItem.setOnActionExpandListener((MenuItem.OnActionExpandListener) null);
        }
    }
}
