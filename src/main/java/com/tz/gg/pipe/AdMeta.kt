package com.tz.gg.pipe

import unnamed.AdLayoutType
import unnamed.AdTemplate

/**
 * One resolved ad: which source (agent type) serves it, that source's app id and key, the
 * placement code and its type, plus what the request added (position, style, template).
 */
open class AdMeta(
    var source: Int,
    val appId: String,
    val appKey: String,
    val placeCode: String,
    val type: String
) {
    var sid: String = ""

    var positionName: String = ""

    /** The config entry or item the meta was made from. */
    var obj: Any? = null

    @AdLayoutType
    var adStyle: Int = AdLayoutType.NORMAL

    var adTemplate: AdTemplate? = null

    val timeUsage = TimeUsage()

    /**
     * Times from the creation of the meta to its first load and its first exposure.
     */
    class TimeUsage {
        val createdAt: Long = System.currentTimeMillis()

        var loadedCost: Long = 0L
            private set

        var exposedCost: Long = 0L
            private set

        fun markLoaded() {
            if (loadedCost == 0L) loadedCost = System.currentTimeMillis() - createdAt
        }

        fun markExposed() {
            if (exposedCost == 0L) exposedCost = System.currentTimeMillis() - createdAt
        }
    }

    override fun toString(): String {
        return "AdMeta(source=$source, placeCode='$placeCode', type='$type', position='$positionName', sid='$sid')"
    }

    companion object {
        @JvmField
        val NO_META: AdMeta = AdMeta(0, "", "", "", "")
    }
}
