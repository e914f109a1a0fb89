/*
 * Picks an ad-fragment factory from a style config's style string and packs the config with a
 * sense value for building a flow path. Callers must handle the null returned for unrecognised
 * styles.
 */
package unnamed

import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.unlock.style.plaque.PlaqueAdStyle

object AdStyleFactory {

    fun createAdStyle(params: StyleParams): AdFragmentFactory? {
        // Matching is exact; the Close variants differ only by passing true.
        return when (params.style.style) {
            "winRedPack" -> WinRedPackStyle(false, params)
            "winCloseRedPack" -> WinRedPackStyle(true, params)
            "win" -> CleanStyleProvider(false, params)
            "winClose" -> CleanStyleProvider(true, params)
            "act" -> UnlockAdStyle(params)
            "clear" -> ClearStyle(params)
            "deepLink" -> DeepLinkStyle(params)
            "redPack" -> RedPackStyle(params)
            "plaque", "video", "splash", "msg" -> PlaqueAdStyle(params)
            else -> null
        }
    }

    data class StyleParams(
            val style: LockScreenConfig.StyleConfig,
            val sense: String,
    ) {
        fun buildFlowPath(): FlowPath {
            // A null path becomes an empty list.
            return FlowPath(sense, style.style, style.path ?: emptyList())
        }
    }
}
