package unnamed

import android.content.Context
import android.view.WindowManager

/**
 * The window manager of a context, for callers that read the display's real size.
 */
object WindowUtils {

    @JvmStatic
    fun getWindowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
