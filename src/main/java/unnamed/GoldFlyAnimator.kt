/*
 * Flies gold-icon images across a parent ViewGroup from one view's position to another's.
 * startGoldAnim staggers calls to startValueAnimator, which measures both views relative to the
 * parent, adds a temporary ImageView and drives it with an 800 ms ValueAnimator.
 * GoldFlyUpdateListener moves the image each frame through interpolatePosition, and
 * GoldFlyEndListener removes it and notifies the caller.
 */
package unnamed

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.utils.AnimatorUtils

object GoldFlyAnimator {
    const val TAG = "AnimatorUtils"

    fun startGoldAnim(
        parent: ViewGroup?, startView: View?, endView: View?, number: Int,
        listener: AnimatorUtils.AnimListener?
    ) {
        // A zero or negative count starts nothing and only logs, so the listener is never called.
        if (number <= 0) {
            Log.w(TAG, "startGoldAnim error:number < 0, number$number")
        } else {
            // Icons start 200 ms apart, e.g. number 3 gives delays 0, 200 and 400 ms; only the
            // first animator carries the listener, so the caller's onEnd fires when the first icon
            // lands, before later ones finish.
            for (i in 0 until number) {
                startValueAnimator(
                    parent,
                    startView,
                    endView,
                    if (i == 0) listener else null,
                    (i.toLong() * 200)
                )
            }
        }
    }


    @JvmOverloads
    fun startValueAnimator(
        parent: ViewGroup?, startView: View?, endView: View?,
        listener: AnimatorUtils.AnimListener?, startDelay: Long = 0
    ) {
        if (parent == null || startView == null || endView == null) {
            Log.w(
                TAG,
                "startValueAnimator error: parent=" + parent + ",startView=" + startView + ",endView=" + endView
            )
            return
        }
        if (startDelay < 0) {
            Log.w(TAG, "startValueAnimator error:startDelay$startDelay")
        } else {
            // Subtracting the parent's window location puts each view in the parent's coordinates,
            // e.g. a start view at window (300, 500) in a parent at (0, 200) gives (300, 300).
            val p = IntArray(2)
            parent.getLocationInWindow(p)

            val s = IntArray(2)
            startView.getLocationInWindow(s)
            val startWindowBounds = AnimatorUtils.Bounds(
                s[0] - p[0],
                s[1] - p[1],
                startView.width,
                startView.height
            )

            val e = IntArray(2)
            endView.getLocationInWindow(e)
            val endWindowBounds = AnimatorUtils.Bounds(
                e[0] - p[0],
                e[1] - p[1],
                endView.width,
                endView.height
            )

            // The icon keeps the start view's size for the whole flight and is added at once, so a
            // delayed icon sits at the start point until its animator begins.
            val floatView = ImageView(parent.context)
            floatView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
            floatView.x = startWindowBounds.x
            floatView.y = startWindowBounds.y
            parent.addView(
                floatView,
                ViewGroup.LayoutParams(
                    startWindowBounds.width,
                    startWindowBounds.height
                )
            )


            // Animates a 0-to-1 fraction once, eased in and out, which the update listener maps
            // onto position.
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.setDuration(800)
            valueAnimator.setRepeatCount(0)
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.addUpdateListener(
                GoldFlyUpdateListener(
                    listener,
                    floatView,
                    startWindowBounds,
                    endWindowBounds
                )
            )
            valueAnimator.addListener(
                GoldFlyEndListener(
                    parent,
                    floatView,
                    listener,
                    valueAnimator,
                    listener
                )
            )
            valueAnimator.startDelay = startDelay
            valueAnimator.start()
        }
    }

    /**
     * Linear mapping between origins, e.g. x from 100 to 500 at fraction 0.25 gives 200; sizes are
     * ignored.
     */
    internal fun interpolatePosition(
        view: View,
        start: AnimatorUtils.Bounds,
        end: AnimatorUtils.Bounds,
        fraction: Float
    ) {
        val x = start.x + (end.x - start.x) * fraction
        val y = start.y + (end.y - start.y) * fraction
        view.x = x
        view.y = y
    }
}
