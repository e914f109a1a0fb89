package unnamed

import android.view.MotionEvent
import android.view.View

import androidx.annotation.CheckResult

import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable of touch events for the specified view.
 *
 *
 * *Warning:* The created observable keeps a strong reference to `view`. Unsubscribe to free this reference.
 *
 *
 * *Warning:* The created observable uses [View.setOnTouchListener]
 * to observe touches. Only one observable can be used for a view at a time.
 *
 * @param view the view to observe
 * @param handled Predicate invoked each occurrence to determine the return value of the underlying
 * [android.view.View.OnTouchListener].
 *
 *
 * *Note:* Since this callback may be called from the view's [android.view.View.onTouchEvent],
 * it must not return `true` for any notification you wish to propagate. Doing so will
 * cause the view to never set its pressed state or invoke its [android.view.View.OnClickListener].
 */
@CheckResult
@JvmOverloads
fun View.touches(handled: (MotionEvent) -> Boolean = AlwaysTrue.INSTANCE): Observable<MotionEvent> {
    // Subscribing sets the view's single touch listener, so a second observable on the same view
    // replaces the first; unsubscribe to release the view reference.
    return TouchesObservable(this, handled)
}
