package com.vellafen.apiimpllib.ad.load

import unnamed.AdLoader
import unnamed.IAdLoad

/**
 * One AdLoader queue per strategy; a load goes to the queue of its position's strategy.
 */
class AdLoadManager private constructor() {
    private val loaders = HashMap<String, AdLoader>()

    @Synchronized
    private fun loaderOf(iAdLoad: IAdLoad): AdLoader =
        loaders.getOrPut(iAdLoad.getAdData().strategy) { AdLoader(iAdLoad.getAdData().strategy) }

    fun addLoad(iAdLoad: IAdLoad) = loaderOf(iAdLoad).addLoad(iAdLoad)

    fun addFirstLoad(iAdLoad: IAdLoad) = loaderOf(iAdLoad).addFirstLoad(iAdLoad)

    fun remove(iAdLoad: IAdLoad) = loaderOf(iAdLoad).remove(iAdLoad)

    /**
     * Resumes every queue, e.g. once the config has loaded.
     */
    fun startLoad() {
        val all = synchronized(this) { loaders.values.toList() }
        all.forEach { it.startLoad() }
    }

    companion object {
        private val lazyInstance = lazy { AdLoadManager() }

        @JvmStatic
        fun getInstance() = lazyInstance.value
    }
}
