/*
 * View helpers: a looping scale pulse whose lifetime is tied to a lifecycle, and a vertical
 * divider for RecyclerView lists.
 */
package com.mc.cpyr.lib_common.kt

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * 按钮呼吸 (缩放) 动画，随 owner 销毁而取消
 */
fun View.addZoomAnim(owner: LifecycleOwner, from: Float = 1.0f, to: Float = 1.1f, duration: Long = 600) {
    // Both axes are animated by one animator, so they always scale together.
    val anim = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
    )
    anim.duration = duration
    // An infinite repeat with REVERSE grows from `from` to `to` and back again, so with the
    // defaults one full pulse takes 1200 ms.
    anim.repeatCount = ValueAnimator.INFINITE
    anim.repeatMode = ValueAnimator.REVERSE
    // Without this observer, the infinite animator would keep running and keep holding a reference
    // to the view after the owner is gone.
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                anim.cancel()
                // The observer removes itself so the lifecycle does not keep holding it.
                source.lifecycle.removeObserver(this)
            }
        }
    })
    anim.start()
}

fun RecyclerView.addVerticalDividerLine() {
    // Uses the theme's default list divider; each call adds another decoration, so calling it
    // twice draws two dividers.
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}
