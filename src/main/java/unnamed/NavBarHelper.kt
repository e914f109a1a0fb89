package unnamed

import android.app.Activity
import android.view.View

/**
 * Hides the navigation bar of a popup page; a swipe from the edge shows it for a while.
 */
object NavBarHelper {

    @JvmStatic
    fun hiddenNavigationBar(activity: Activity) {
        val decorView = activity.window?.decorView ?: return
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
