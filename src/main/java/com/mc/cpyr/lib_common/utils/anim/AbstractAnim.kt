/*
 * Base for animations tied to a LifecycleOwner: construction registers an observer that maps the
 * owner's pause and resume events to pause() and resume(), and on destroy calls clear() and then
 * removeObscureObserver. After registering, the constructor runs the caller's block on animStatus.
 */
package com.mc.cpyr.lib_common.utils.anim

import android.animation.TimeInterpolator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import unnamed.LifecycleCallbacks
import unnamed.LifecycleExtensionsKt

abstract class AbstractAnim(_lifecycleOwner: LifecycleOwner, block: MutableLiveData<AnimStatus>.() -> Unit) {

    /**
     * A mutable nullable copy of the owner; the observer works with the lifecycle captured at
     * construction, not with this field.
     */
    var lifecycleOwner: LifecycleOwner? = _lifecycleOwner

    /**
     * Read at each call of the view-based start, so later changes affect calls that omit duration.
     */
    var defDuration: Long = 1000L

    /**
     * 开始动画
     * @param startDelay 开始延迟
     * @param duration 持续时间
     * @param interpolator 插值器
     */
    abstract fun start(
        startDelay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg value: Float
    )

    abstract fun start(view: View, duration: Long = defDuration, vararg value: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun clear()

    /**
     * Created on first access; the init block's call to block always forces it.
     */
    val animStatus: MutableLiveData<AnimStatus> by lazy { MutableLiveData<AnimStatus>() }

    init {
        // Captured once, so the observer is removed from the same lifecycle it was added to.
        val lifecycle = _lifecycleOwner.lifecycle
        /**
         * 添加生命周期观察
         */
        val observer = object : LifecycleCallbacks {

            override fun onDestroy(owner: LifecycleOwner) {
                clear()
                LifecycleExtensionsKt.removeObscureObserver(lifecycle, this)
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onResume(owner: LifecycleOwner) {
               resume()
            }

            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
        }
        LifecycleExtensionsKt.addObserver(lifecycle, observer)
        block.invoke(animStatus)
    }
}
