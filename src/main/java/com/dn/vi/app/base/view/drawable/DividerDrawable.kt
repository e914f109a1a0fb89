package com.dn.vi.app.base.view.drawable

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt

/**
 * A one-pixel line of one color, for DividerItemDecoration (which sizes dividers by the
 * drawable's intrinsic size). setColor changes the color.
 */
class DividerDrawable(@ColorInt color: Int) : ColorDrawable(color) {

    override fun getIntrinsicHeight(): Int = 1

    override fun getIntrinsicWidth(): Int = 1
}
