package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Plain shape backgrounds: a rectangle of one color with rounded corners.
 */
object ShapeDrawables {

    /** A rectangle filled with color, its corners rounded by radius pixels. */
    @JvmStatic
    fun create(color: Int, radius: Float): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}
