/*
 * Pairs an ad object of any type with its AdState.
 */
package unnamed

import com.tz.gg.zz.adsmodule.AdState

data class AdStatus(
    val ad: Any,
    val state: AdState
)
