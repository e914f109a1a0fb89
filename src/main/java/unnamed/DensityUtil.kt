package unnamed

import android.content.res.Resources

/**
 * dp to px with the screen's density (the system resources, so no context is needed).
 */
object DensityUtil {
    fun dp2px(dpVal: Float): Int = (dpVal * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
