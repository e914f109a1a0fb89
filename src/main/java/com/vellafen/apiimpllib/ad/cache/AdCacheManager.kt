package com.vellafen.apiimpllib.ad.cache

import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vellafen.apilib.ad.helper.AdConfigHelper
import unnamed.AdData
import unnamed.AdRenderWrap
import unnamed.CacheAdLoader
import unnamed.IAdLoad
import unnamed.OpenApiLogger

/**
 * Loaded ads kept for later shows, one per position name. Only positions whose type
 * AdConfigHelper caches are refilled, and only while caching is on.
 */
class AdCacheManager private constructor() {

    private val cache = AdLruCache(MAX_COUNT)

    fun isCache(adData: AdData): Boolean = cache.isExists(adData.name)

    fun put(adData: AdData, adRenderWrap: AdRenderWrap) {
        OpenApiLogger.INSTANCE.i(TAG, "put: name:${adData.name}")
        cache.add(adData.name, adRenderWrap)
    }

    /**
     * Hands the cached ad out; it is no longer cached.
     */
    fun getCache(adData: AdData): AdRenderWrap? = cache.poll(adData.name)

    /**
     * A loader for the first position of the strategy that should be cached and is not.
     */
    fun getCacheLoad(strategy: String): IAdLoad? {
        val helper = AdConfigHelper.instance
        if (!helper.cache) return null
        val config = AdConfigManager.getInstance().adConfig ?: return null
        val adData = config.adDataList.firstOrNull {
            it.strategy == strategy && helper.isCacheType(it.type) && !isCache(it)
        } ?: return null
        return CacheAdLoader(adData)
    }

    companion object {
        const val TAG = "AdCacheManager"
        const val MAX_COUNT = 10
        private val lazyInstance = lazy { AdCacheManager() }

        @JvmStatic
        fun getInstance() = lazyInstance.value
    }
}
