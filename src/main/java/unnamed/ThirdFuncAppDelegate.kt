package unnamed

import com.tz.gg.pipe.kits.ThirdFuncSwitcher

/**
 * An app delegate that says which third-party functions are on; null leaves them all on.
 */
interface ThirdFuncAppDelegate {

    fun getThirdFuncSwitcher(): ThirdFuncSwitcher?
}
