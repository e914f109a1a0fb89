package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import com.mc.cpyr.lib_common.utils.AnimatorUtils

/**
 * GoldFlyAnimator passes the same object as both listeners. onStart goes to listener1 and onEnd
 * goes to listener.
 */
class GoldFlyEndListener(
    private val parent: ViewGroup,
    private val floatView: ImageView,
    private val listener: AnimatorUtils.AnimListener?,
    private val valueAnimator: ValueAnimator,
    private val listener1: AnimatorUtils.AnimListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (null != listener1) {
            listener1.onStart(animation)
        }
    }

    /**
     * Android also calls this after a cancel, so the coin is removed either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(floatView)
        if (null != listener) {
            listener.onEnd(valueAnimator)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
