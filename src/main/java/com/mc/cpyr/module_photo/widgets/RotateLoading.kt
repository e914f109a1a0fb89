/*
 * Draws two opposite 90-degree arcs that advance 10 degrees per frame while started; start and
 * stop only flip a flag and redraw, and onDraw keeps scheduling the next frame only while that
 * flag is set.
 */
package com.mc.cpyr.module_photo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The scan page's spinner: two arcs that turn while started.
 */
class RotateLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFFA726")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 6 * resources.displayMetrics.density
    }
    private val bounds = RectF()
    private var angle = 0f

    var isStart: Boolean = false
        private set

    fun start() {
        isStart = true
        invalidate()
    }

    fun stop() {
        isStart = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isStart) {
            return
        }
        // Insetting by the stroke width keeps the round-capped stroke inside the view's edges.
        val inset = paint.strokeWidth
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, angle, 90f, false, paint)
        canvas.drawArc(bounds, angle + 180f, 90f, false, paint)
        // 36 frames make one full turn; postInvalidateOnAnimation asks for the next frame, so
        // after stop the loop ends at the next draw.
        angle = (angle + 10f) % 360f
        postInvalidateOnAnimation()
    }
}
