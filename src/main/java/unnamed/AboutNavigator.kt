package unnamed

import android.content.Context
import android.content.Intent

/**
 * Opens the about page from the magic camera home's settings menu.
 */
object AboutNavigator {
    fun openAbout(context: Context) {
        val intent = Intent(context, AboutActivity::class.java)
        // Started from a plain context (not an activity) it needs its own task.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
