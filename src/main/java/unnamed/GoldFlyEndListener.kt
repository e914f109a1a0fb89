/*
 * Relays animator start and end to the caller's AnimListener and removes the flying icon once its
 * animation ends.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import com.mc.cpyr.lib_common.utils.AnimatorUtils

/**
 * GoldFlyAnimator passes the same object as both listeners. onStart goes to startListener and onEnd
 * goes to endListener.
 */
class GoldFlyEndListener(
    private val parent: ViewGroup,
    private val floatView: ImageView,
    private val endListener: AnimatorUtils.AnimListener?,
    private val valueAnimator: ValueAnimator,
    private val startListener: AnimatorUtils.AnimListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (null != startListener) {
            startListener.onStart(animation)
        }
    }

    /**
     * Removing the icon here keeps finished icons from piling up in the parent; Android also calls
     * onAnimationEnd after a cancel, so a cancelled flight is removed too.
     */
    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(floatView)
        if (null != endListener) {
            endListener.onEnd(valueAnimator)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
