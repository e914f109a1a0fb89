package com.dn.vi.app.base.app

import android.content.res.Resources

/**
 * Screen metrics of the device, in pixels.
 */
object UI {

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * The side padding of embedded views: 12 dp.
     */
    val viewPadding: Int
        get() = (12 * Resources.getSystem().displayMetrics.density).toInt()
}
