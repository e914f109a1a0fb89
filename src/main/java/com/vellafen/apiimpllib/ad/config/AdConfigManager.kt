package com.vellafen.apiimpllib.ad.config

import android.os.Looper
import com.vellafen.apiimpllib.ad.load.AdLoadManager
import com.vellafen.apilib.ad.entity.AdConfig
import com.vellafen.apilib.manager.AdManager
import com.vimedia.core.kinetic.config.ADConfig
import unnamed.AdData
import unnamed.LiveDataResponse
import unnamed.OpenApiLogger

/**
 * Holds the ad config of the vellafen ad layer, read from the SDK's ad config once it has loaded
 * (PlatformManager calls loadAdConfig on a successful CTYPE_AD result). Each position becomes an
 * AdData; its load queue (strategy) is the position's "strategy" value, else its type.
 */
class AdConfigManager private constructor() {

    @Volatile
    var adConfig: AdConfig? = null
        private set

    fun loadAdConfig() {
        val sdkConfig = ADConfig.getInstance()
        if (sdkConfig == null) {
            OpenApiLogger.INSTANCE.e(TAG, "loadAdConfig error: sdk config is null")
            post(LiveDataResponse.failed(msg = "广告配置未加载"))
            return
        }
        val list = sdkConfig.positions.map {
            AdData(it.name, it.type, it.getValue("strategy") ?: it.type)
        }
        val config = AdConfig(list)
        adConfig = config
        OpenApiLogger.INSTANCE.i(TAG, "loadAdConfig: ${list.size} positions")
        post(LiveDataResponse.success(config))
        // Loads queued while the config was missing go on now.
        AdLoadManager.getInstance().startLoad()
    }

    private fun post(response: LiveDataResponse<AdConfig>) {
        val liveData = AdManager.getInstance().adConfigLiveData
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = response
        } else {
            liveData.postValue(response)
        }
    }

    companion object {
        const val TAG = "AdConfigManager"
        private val lazyInstance = lazy { AdConfigManager() }

        @JvmStatic
        fun getInstance() = lazyInstance.value
    }
}
