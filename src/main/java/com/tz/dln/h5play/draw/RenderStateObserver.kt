package com.tz.dln.h5play.draw

import androidx.lifecycle.Observer
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState

/**
 * Logs each state the native ad box's render goes through.
 */
class RenderStateObserver(private val render: AdRender<*>) : Observer<AdState> {

    override fun onChanged(value: AdState) {
        VLog.scoped("h5:draw").i("render state: $value (${render.aid})")
    }
}
