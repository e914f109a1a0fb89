package unnamed

import android.view.MenuItem

import androidx.annotation.CheckResult

import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.view.clicks as rxClicks

/**
 * Create an observable of clicks on [MenuItem]
 *
 * @param handled predicate passed on to [MenuItemClickObservable]
 */
@CheckResult
@JvmOverloads
fun MenuItem.clicks(handled: (MenuItem) -> Boolean = AlwaysTrue.INSTANCE): Observable<Unit> =
    rxClicks(handled)
