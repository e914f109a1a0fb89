/*
 * A text view that counts up to a gold amount over 800 ms. Each call to setGoldNum cancels the
 * previous count and starts a new one, and one shared observer cancels whichever animator is
 * current once the view tree's lifecycle owner is destroyed.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * 金币数：从 0 数到 gold ("+gold")；动画随所在的 LifecycleOwner 销毁而结束
 */
class GoldNumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    private val destroyObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Cancelling rather than ending leaves the text at the last value shown instead of
            // jumping to the total.
            animator?.cancel()
        }
    }

    fun setGoldNum(gold: Int) {
        animator?.cancel()
        // ofInt counts from 0, so gold 50 shows +0 up to +50; a negative gold counts down instead.
        animator = ValueAnimator.ofInt(0, gold).apply {
            duration = 800
            addUpdateListener { text = "+${it.animatedValue}" }
            start()
        }
        // The same observer instance is added at most once; findViewTreeLifecycleOwner returns
        // null when neither the view nor any parent carries an owner, and then no observer is
        // added.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(destroyObserver)
    }
}
