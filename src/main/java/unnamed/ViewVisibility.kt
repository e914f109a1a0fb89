/*
 * Returns an RxJava consumer that makes the view VISIBLE on true and applies the given hidden
 * visibility on false.
 */
package unnamed

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.functions.Consumer

/** An action which sets the visibility of a [View]. */
@CheckResult
@JvmOverloads
fun visibility(
    view: View,
    visibility: Int = View.GONE
): Consumer<in Boolean> {
    require(
        visibility
                != View.VISIBLE
    ) { "Setting visibility to VISIBLE when false would have no effect." }
    // Together with the check above, any value other than INVISIBLE or GONE throws
    // IllegalArgumentException before a consumer is built.
    require(
        !(visibility
                != View.INVISIBLE && visibility != View.GONE)
    ) { "Must set visibility to INVISIBLE or GONE when false." }
    return object : Consumer<Boolean> {
        override fun accept(value: Boolean) {
            view.visibility = if (value) View.VISIBLE else visibility
        }
    }
}
