package com.vellafen.apilib.ad.entity

import androidx.lifecycle.LifecycleOwner
import unnamed.ViewFactory

/**
 * One ad to show: its position name, the factory of its native view, and the owner whose
 * lifecycle it lives in. timeOut (ms, 0 for none) and the ad source are set on the way.
 */
class AdItem(val name: String, val render: ViewFactory, val lifecycleOwner: LifecycleOwner) {
    var timeOut: Long = 0

    var adSource: AdSource? = null
}
