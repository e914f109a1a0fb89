/*
 * getAnim picks a rotation or a value animation for the type, and block receives the animation's
 * status LiveData. AnimatorAnim.run keeps one animator per animation, cancelling any earlier one.
 * It publishes a status on start, on each frame and on end. A rotation needs a view from
 * start(view, ...) before the other start does anything. A value animation formats each value
 * through BankProxy. clear detaches everything.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.anim.AbstractAnim
import com.mc.cpyr.lib_common.utils.anim.AnimStatus
import com.mc.cpyr.lib_common.utils.anim.AnimType

/**
 * 按类型创建绑定生命周期的动画：ROTATION 旋转 view，VALUE 输出数值变化 (金额格式)
 */
class AnimFactory {

    fun getAnim(
        lifecycleOwner: LifecycleOwner,
        type: AnimType,
        block: (MutableLiveData<AnimStatus>) -> Unit
    ): AbstractAnim {
        return when (type) {
            // The lambda's receiver is the animation's status LiveData, which is passed on to
            // block.
            AnimType.ROTATION -> RotationAnim(lifecycleOwner) { block(this) }
            AnimType.VALUE -> ValueAnim(lifecycleOwner) { block(this) }
        }
    }

    /**
     * Both kinds run one animator at a time and report start, update and end through animStatus.
     */
    abstract class AnimatorAnim(
        lifecycleOwner: LifecycleOwner,
        block: MutableLiveData<AnimStatus>.() -> Unit
    ) : AbstractAnim(lifecycleOwner, block) {
        /**
         * The running animator; it is null before the first start and after clear.
         */
        protected var animator: ValueAnimator? = null

        protected fun run(
            animator: ValueAnimator,
            startDelay: Long,
            duration: Long,
            interpolator: TimeInterpolator
        ) {
            // Cancelling an animator that is still running also fires its end listener, so an
            // isEnd status is posted before the new animation starts.
            this.animator?.cancel()
            this.animator = animator
            animator.startDelay = startDelay
            animator.duration = duration
            animator.interpolator = interpolator
            animator.addUpdateListener {
                // Both kinds are built with ofFloat, so animatedValue is a Float.
                animStatus.value = AnimStatus(isUpdating = true, value = format(it.animatedValue as Float))
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animStatus.value = AnimStatus(isStart = true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    animStatus.value = AnimStatus(isEnd = true)
                }
            })
            // The listeners set animStatus.value, which LiveData only allows on the main thread,
            // so start must be called there.
            animator.start()
        }

        open fun format(value: Float): String = value.toString()

        override fun pause() {
            animator?.pause()
        }

        override fun resume() {
            animator?.resume()
        }

        override fun clear() {
            // Listeners are removed before cancel, so clearing posts no end status.
            animator?.removeAllListeners()
            animator?.removeAllUpdateListeners()
            animator?.cancel()
            animator = null
            lifecycleOwner = null
        }
    }

    class RotationAnim(
        lifecycleOwner: LifecycleOwner,
        block: MutableLiveData<AnimStatus>.() -> Unit
    ) : AnimatorAnim(lifecycleOwner, block) {
        private var target: View? = null

        override fun start(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg value: Float) {
            // Without a view from start(view, ...), this does nothing.
            val view = target ?: return
            // Values are degrees. For example, start(view, 500, 0f, 360f) makes one full turn in
            // 500 ms with an accelerate-decelerate curve.
            run(ObjectAnimator.ofFloat(view, View.ROTATION, *value), startDelay, duration, interpolator)
        }

        override fun start(view: View, duration: Long, vararg value: Float) {
            target = view
            start(0, duration, AccelerateDecelerateInterpolator(), *value)
        }
    }

    class ValueAnim(
        lifecycleOwner: LifecycleOwner,
        block: MutableLiveData<AnimStatus>.() -> Unit
    ) : AnimatorAnim(lifecycleOwner, block) {

        override fun start(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg value: Float) {
            run(ValueAnimator.ofFloat(*value), startDelay, duration, interpolator)
        }

        override fun start(view: View, duration: Long, vararg value: Float) {
            // The view argument is ignored. For example, start(v, 1000, 0f, 12.5f) sends formatted
            // values from 0 up to 12.5 over one second.
            start(0, duration, DecelerateInterpolator(), *value)
        }

        override fun format(value: Float): String = BankProxy.instance.checkMoneyLegal(value)
    }
}
