package com.dn.vi.app.base.view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A solid color filling the bounds with rounded corners of [roundRadius] pixels (0: square). Its
 * outline has the same corners, so a window or view clipped to the outline gets them too.
 */
class SimpleRoundDrawable(context: Context?, @ColorInt color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()

    var roundRadius: Int = 0
        set(value) {
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        val r = roundRadius.toFloat()
        canvas.drawRoundRect(rect, r, r, paint)
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, roundRadius.toFloat())
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
