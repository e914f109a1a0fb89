/*
 * Forwards a click on a view to the ad's close listener; nothing happens when none is set.
 */
package com.vellafen.apilib.ad.widget

import android.view.View
import unnamed.AdNativeData

class CloseClickListener(private val adNativeData: AdNativeData) : View.OnClickListener {

    override fun onClick(view: View?) {
        adNativeData.closeListener?.onClick(view)
    }
}
