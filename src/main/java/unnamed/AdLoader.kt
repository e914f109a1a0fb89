/*
 * Runs ad loads one at a time for a single strategy. addLoad and addFirstLoad queue an IAdLoad and
 * call startLoad, which takes the next item under a lock only when nothing is loading and the ad
 * config exists. loadAd points the item's end callback at loadEnd, then uses a cached render or
 * creates and loads a new ADRender. loadEnd clears the flag and calls startLoad again, so one
 * queued load starts per completion.
 */
package unnamed

import com.vellafen.apiimpllib.ad.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vellafen.apilib.ad.entity.AdStatus
import com.vimedia.ad.common.ADRender

/**
 * 广告加载队列
 */
class AdLoader(private val strategy: String) {
    private val TAG = "AdLoad:$strategy"

    // 即将加载的队列
    private val queue = LoadQueue<IAdLoad>()

    /**
     * Set in startLoad and cleared only in loadEnd, so the next queued item waits until the
     * current one reports its end.
     */
    @Volatile
    private var loading = false

    /**
     * 拦截加载广告
     */
    private fun interceptLoadAd(adLoad: IAdLoad): Boolean {
        // 已经是缓存加载器则跳过
        if (adLoad is CacheAdLoader) {
            return false
        }
        // On a cache hit the load is marked successful and ended at once, and no ADRender is
        // created.
        val render = AdCacheManager.getInstance().getCache(adLoad.getAdData())
        if (render != null) {
            OpenApiLogger.INSTANCE.i(TAG, "interceptLoadAd: 加载缓存广告")
            adLoad.render = render
            adLoad.adStatus = AdStatus.LOAD_SUCCESS
            adLoad.loadEnd(true)
            return true
        }
        OpenApiLogger.INSTANCE.i(TAG, "interceptLoadAd: adRender is null")
        return false
    }

    /**
     * 加载广告
     */
    private fun loadAd(adLoad: IAdLoad) {
        val name = adLoad.getName()
        // Routes this item's end back into this loader so the queue moves on.
        adLoad.loadEndCallback = ValueCallback { loadEnd(it) }
        OpenApiLogger.INSTANCE.i(TAG, "loadAd: name:$name 缓存加载[${adLoad is CacheAdLoader}]")
        if (interceptLoadAd(adLoad)) {
            return
        }
        val render = ADRender.create(name)
        val adRender = AdRenderWrap(render)
        adLoad.render = adRender
        adRender.load()
    }


    /**
     * isResult becomes isAutoLoad, so only a successful load can fall back to a cache load when
     * the queue is empty.
     */
    private fun loadEnd(isResult: Boolean) = synchronized(this) {
        OpenApiLogger.INSTANCE.i(TAG, "loadEnd: isResult:$isResult")
        loading = false
        // 继续加载
        startLoad(isResult)
    }


    // 获取
    private fun pollLoad(): IAdLoad? {
        return queue.poll()
    }

    /**
     * 添加优先加载
     */
    fun addFirstLoad(iAdLoad: IAdLoad) {
        queue.addFirst(iAdLoad)
        startLoad()
    }

    /**
     * 普通添加
     */
    fun addLoad(iAdLoad: IAdLoad) {
        queue.add(iAdLoad)
        startLoad()
    }


    /**
     * 移除
     */
    fun remove(iAdLoad: IAdLoad) {
        // Only waiting items are dropped; an item already polled and loading is unaffected.
        queue.remove(iAdLoad)
    }


    fun startLoad(isAutoLoad: Boolean = false) {
        OpenApiLogger.INSTANCE.i(TAG, "startLoad: isAutoLoad:$isAutoLoad this:$this}")
        synchronized(this) {
            var ad: IAdLoad? = null
            if (loading) {
                OpenApiLogger.INSTANCE.i(TAG, "startLoad error: 正在加载中")
            } else if (AdConfigManager.getInstance().adConfig == null) {
                // 配置未加载
                OpenApiLogger.INSTANCE.i(TAG, "startLoad error: 配置未加载")
            } else {
                ad = pollLoad()
                // addLoad and addFirstLoad pass false, so they never pull a cache load.
                if (ad == null && isAutoLoad) {
                    // 获取缓存加载
                    ad = AdCacheManager.getInstance().getCacheLoad(strategy)
                }
            }
            OpenApiLogger.INSTANCE.i(TAG, "startLoad: name:${ad?.getName()}")
            ad?.let {
                loading = true
                loadAd(it)
            }
        }
    }

}
