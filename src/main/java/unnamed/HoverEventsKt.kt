package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable of hover events dispatched to the given view.
 */
@CheckResult
@JvmOverloads
fun View.hovers(handled: (MotionEvent) -> Boolean = AlwaysTrue.INSTANCE): Observable<MotionEvent> {
    // The handled predicate decides per event. By default every hover event counts as handled.
    return HoverEventObservable(this, handled)
}
