package unnamed

import com.jakewharton.rxbinding4.view.MenuItemActionViewEvent
import android.view.MenuItem
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable of [MenuItemActionViewEvent] for action view events on this menu item.
 *
 * @param handled Function invoked with each value to determine the return value of the underlying
 * listener.
 */
@CheckResult
@JvmOverloads
fun MenuItem.actionViewEvents(handled: (MenuItemActionViewEvent) -> Boolean = AlwaysTrue.INSTANCE): Observable<MenuItemActionViewEvent> =
  MenuItemActionObservable(this, handled)
