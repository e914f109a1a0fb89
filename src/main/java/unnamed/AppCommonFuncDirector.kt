package unnamed

import android.content.Context
import android.content.Intent

/**
 * The app's common pages, opened from the shared modules (splash, widgets). Each returns a
 * status code, 0 when handled.
 */
interface AppCommonFuncDirector {

    fun goMainPager(context: Context, intent: Intent?): Int

    fun showWidgetToolsAppender(context: Context, intent: Intent?): Int
}
