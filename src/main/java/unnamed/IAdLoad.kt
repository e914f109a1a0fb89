package unnamed

import com.vellafen.apilib.ad.entity.AdStatus

/**
 * One ad load in an AdLoader queue: the position it loads, the render it gets, its status, and
 * the callback that tells the queue the load has ended (true: the queue may refill the cache).
 */
interface IAdLoad {
    var render: AdRenderWrap?

    var adStatus: AdStatus

    var loadEndCallback: ValueCallback<Boolean>?

    /**
     * Higher loads first.
     */
    fun getPriority(): Int

    fun getAdData(): AdData

    fun getName(): String

    fun loadEnd(isSuccess: Boolean)
}
