/*
 * Builds a bottom tab's view in code as a vertical, centered LinearLayout with a square ImageView
 * above a TextView. Assigning mResId or mName updates the matching child view at once.
 */
package com.tz.gg.kits.newtabs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The custom view of a bottom tab: an icon ([mResId]) over its title ([mName]).
 */
class TabChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context)

    /**
     * The initial value does not run the setter, so no icon is shown until mResId is assigned.
     */
    var mResId: Int = 0
        set(value) {
            field = value
            iconView.setImageResource(value)
        }

    var mName: String = ""
        set(value) {
            field = value
            nameView.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // This converts 24dp to pixels; for example, a density of 3.0 gives a 72px square icon.
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(size, size))
        // A plain float in setTextSize is read as sp.
        nameView.textSize = 11f
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
