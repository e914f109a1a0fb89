package unnamed

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 手指引导：在 parent 里放一个循环播放的 Lottie 点击动画 (assets 下的 animation 与其图片目录)
 */
class FingerGuide(private val imageFolder: String, private val animation: String) {

    /**
     * The finger sits at target's top-left corner plus (x, y), in parent space; parent must contain
     * target.
     */
    fun showFinger(parent: ViewGroup, target: View, x: Int, y: Int): View {
        val p = IntArray(2)
        parent.getLocationInWindow(p)
        val t = IntArray(2)
        target.getLocationInWindow(t)
        val size = (60 * parent.resources.displayMetrics.density).toInt()
        val finger = LottieAnimationView(parent.context)
        finger.imageAssetsFolder = imageFolder
        finger.setAnimation(animation)
        finger.repeatCount = LottieDrawable.INFINITE
        finger.x = (t[0] - p[0] + x).toFloat()
        finger.y = (t[1] - p[1] + y).toFloat()
        parent.addView(finger, ViewGroup.LayoutParams(size, size))
        finger.playAnimation()
        return finger
    }
}
