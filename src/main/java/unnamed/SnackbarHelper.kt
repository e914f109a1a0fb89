/*
 * Shows a short or long Snackbar on the given view, or else on the top activity's content view.
 * Nothing is shown when neither view exists.
 */
package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.tz.gg.appproxy.AppProxy

object SnackbarHelper {

    fun showSnackbar(
        message: String,
        view: View? = null,
        isLong: Boolean = false
    ) {
        val topActivity = AppProxy.activityStatusMonitor.topActivity
        val targetView = view ?: topActivity?.window?.decorView?.findViewById(android.R.id.content)
        if (targetView != null) {
            Snackbar.make(
                targetView,
                message,
                if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
            ).show()
        }
    }
}
