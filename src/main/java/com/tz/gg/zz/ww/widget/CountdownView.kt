package com.tz.gg.zz.ww.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The skip button of a splash ad: counts the given seconds down, one a second, showing what is
 * left, and tells its listener when it starts and when it reaches zero.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CountdownListener {
        fun onStartCountDown()

        fun onCountDownFinished()
    }

    private var countDownTime = 0
    private var remaining = 0
    private var listener: CountdownListener? = null

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            if (remaining <= 0) {
                text = "0"
                listener?.onCountDownFinished()
                return
            }
            text = remaining.toString()
            postDelayed(this, 1000L)
        }
    }

    /** The seconds to count down from. */
    fun setCountDownTime(seconds: Int) {
        countDownTime = seconds
    }

    fun setCountdownListener(listener: CountdownListener?) {
        this.listener = listener
    }

    /** Starts (or restarts) the count from the set time. */
    fun start() {
        removeCallbacks(tick)
        remaining = countDownTime
        text = remaining.toString()
        listener?.onStartCountDown()
        postDelayed(tick, 1000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(tick)
    }
}
