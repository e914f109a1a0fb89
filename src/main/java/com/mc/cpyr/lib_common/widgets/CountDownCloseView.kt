/*
 * An image view that hides itself when attached and shows itself again after countDownMillis. Each
 * attach restarts the wait, and detaching cancels it.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 倒计时关闭按钮：挂到窗口后先隐藏，倒计时结束才显示，避免弹窗一出现就被关掉
 */
class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The delay is read in onAttachedToWindow, so a change only affects attaches that happen after
     * it is set.
     */
    var countDownMillis: Long = 3000L

    private val showRunnable = Runnable { visibility = VISIBLE }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // INVISIBLE keeps the view's layout space, so nothing around it shifts when it appears.
        visibility = INVISIBLE
        postDelayed(showRunnable, countDownMillis)
    }

    /**
     * Stops a running countdown; the view keeps the visibility it has.
     */
    fun cancelCountDown() {
        removeCallbacks(showRunnable)
    }

    override fun onDetachedFromWindow() {
        // Removing the pending runnable on detach stops it from firing for a view that is no
        // longer on screen.
        cancelCountDown()
        super.onDetachedFromWindow()
    }
}
