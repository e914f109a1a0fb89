/*
 * Passes each frame's animated fraction to the caller and moves the icon to the matching point
 * between the start and end bounds.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.ImageView
import com.mc.cpyr.lib_common.utils.AnimatorUtils

class GoldFlyUpdateListener(
    private val listener: AnimatorUtils.AnimListener?,
    private val floatView: ImageView,
    private val startWindowBounds: AnimatorUtils.Bounds,
    private val endWindowBounds: AnimatorUtils.Bounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator is built with ofFloat; the value already carries the
        // interpolator's easing.
        val fraction = animation.animatedValue as Float

        if (null != listener) {
            listener.update(fraction)
        }

        // 按进度插值设置位置
        GoldFlyAnimator.interpolatePosition(
            floatView, startWindowBounds, endWindowBounds,
            fraction
        )
    }
}
