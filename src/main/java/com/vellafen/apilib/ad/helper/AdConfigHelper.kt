package com.vellafen.apilib.ad.helper

/**
 * The app-wide ad settings: logging, caching, which ad types are cached, and per-type load
 * timeouts in milliseconds.
 */
class AdConfigHelper private constructor() {

    var isLogEnable: Boolean = false

    var cache: Boolean = false

    private val cacheTypes = LinkedHashSet<String>()

    private val timeouts = HashMap<String, Long>()

    fun addCacheType(type: String): AdConfigHelper {
        cacheTypes.add(type)
        return this
    }

    fun setTimeout(type: String, timeout: Long): AdConfigHelper {
        timeouts[type] = timeout
        return this
    }

    fun isCacheType(type: String): Boolean = cacheTypes.contains(type)

    /**
     * The load timeout set for the type, 0 (none) when none was set.
     */
    fun getTimeout(type: String): Long = timeouts[type] ?: 0L

    companion object {
        val instance: AdConfigHelper by lazy { AdConfigHelper() }
    }
}
