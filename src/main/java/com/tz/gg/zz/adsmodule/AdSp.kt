package com.tz.gg.zz.adsmodule

/**
 * The ad source (supplier) a component serves, by the source number used in the routes
 * "/adcomp/ads/<source>".
 */
data class AdSp(val source: Int) {
    companion object {
        @JvmStatic
        fun from(source: Int): AdSp = AdSp(source)
    }
}
