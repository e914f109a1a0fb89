package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.mc.cpyr.lib_common.R

/**
 * 手指提示：在 parent 中目标 view 的中心放一个点击动画的手指
 */
class FingerUtil {

    /**
     * parent must contain target; the finger is placed at the target's centre, in parent space.
     */
    fun showFinger(parent: ViewGroup, target: View): View {
        val p = IntArray(2)
        parent.getLocationInWindow(p)
        val t = IntArray(2)
        target.getLocationInWindow(t)
        val size = (36 * parent.resources.displayMetrics.density).toInt()
        val finger = ImageView(parent.context)
        finger.setImageResource(R.drawable.libcommon_finger_icon)
        finger.x = (t[0] - p[0] + target.width / 2).toFloat()
        finger.y = (t[1] - p[1] + target.height / 2).toFloat()
        parent.addView(finger, ViewGroup.LayoutParams(size, size))
        val anim = ObjectAnimator.ofPropertyValuesHolder(
            finger,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f)
        )
        anim.duration = 500
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.REVERSE
        finger.tag = anim
        anim.start()
        return finger
    }

    fun remove(finger: View?) {
        finger ?: return
        (finger.tag as? ValueAnimator)?.cancel()
        (finger.parent as? ViewGroup)?.removeView(finger)
    }
}
