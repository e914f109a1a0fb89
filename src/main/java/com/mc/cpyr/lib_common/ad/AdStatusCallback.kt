/*
 * Adapts a Kotlin status lambda to Callback3 by forwarding each status unchanged.
 */
package com.mc.cpyr.lib_common.ad

import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.Callback3

class AdStatusCallback(val block: (AdStatus) -> Unit) : Callback3<AdStatus> {

    override fun callback(t: AdStatus) {
        block.invoke(t)
    }
}
