/*
 * Entry point for the gold-coin fly animation, together with the callback interface it reports
 * through and a position-and-size type used with it.
 */
package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import unnamed.GoldFlyAnimator

/**
 * 金币飞行动画，画在同时包含起点和终点的 parent 里 (实现在 GoldFlyAnimator)
 */
object AnimatorUtils {

    fun startGoldAnim(
        parent: ViewGroup?, startView: View?, endView: View?, number: Int,
        listener: AnimListener?
    ) {
        // Every argument is passed on unchanged, nulls included.
        GoldFlyAnimator.startGoldAnim(parent, startView, endView, number, listener)
    }

    interface AnimListener {
        fun onStart(animator: Animator?)
        fun onEnd(animator: Animator?)
        fun update(value: Float)
    }

    /**
     * 相对 parent 的位置与大小
     */
    class Bounds(x: Int, y: Int, val width: Int, val height: Int) {
        /**
         * The position is kept as Float while the size stays Int.
         */
        val x: Float = x.toFloat()
        val y: Float = y.toFloat()
    }
}
