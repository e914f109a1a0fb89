/*
 * AdManager passes ad availability, loading and display requests to an ad SDK looked up through
 * getSdk on every call, and holds the latest ad configuration in LiveData. The showAd overloads
 * funnel downward: Activity and ViewGroup variants convert to containers, name-based variants
 * build an AdItem, and lambdas are wrapped in BlockCallback. The config-aware overload then sets
 * the item's timeout before the interface showAd hands it to the SDK. Unless the caller waits for
 * config, adConfigLiveData must already hold a value, or the callback receives LOAD_FAILED. One
 * shared instance is created lazily.
 */
package com.vellafen.apilib.manager

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.IAd
import com.vellafen.apilib.ad.api.IAdContainer
import com.vellafen.apilib.ad.api.IAdSession
import unnamed.AdCallback
import com.vellafen.apilib.ad.entity.AdConfig
import com.vellafen.apilib.ad.entity.AdItem
import com.vellafen.apilib.ad.entity.AdRenderType
import unnamed.AdResult
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.NativeAdViewFactory
import com.vellafen.apilib.ad.helper.AdConfigHelper
import unnamed.AdContainerKt2.toAdContainer
import unnamed.LiveDataResponse
import unnamed.OpenApiLogger
import unnamed.SdkProvider

class AdManager : SdkProvider<IAd>(), IAd {
    /**
     * getAdConfig reads the t field of the response, so both an unset value and a null t mean no
     * config is available.
     */
    val adConfigLiveData = MutableLiveData<LiveDataResponse<AdConfig>>()

    fun getAdConfig(): AdConfig? = adConfigLiveData.value?.t

    fun getAdData(name: String) = getAdConfig()?.getAdData(name, 0)

    /**
     * Returns false both when no SDK is found and when the SDK reports no cached ad.
     */
    override fun hasCacheAd(name: String): Boolean {
        val sdk = getSdk()
        if (sdk == null) {
            OpenApiLogger.INSTANCE.i(TAG, "show error: 接口未实现")
            return false
        }
        return sdk.hasCacheAd(name)
    }

    /**
     * Also returns false when no config is loaded, not only when the ad is not native.
     */
    fun isNativeAd(name: String) = getAdConfig()?.isNativeAd(name, 0) ?: false

    override fun loadAd(name: String): Boolean {
        val sdk = getSdk()
        if (sdk == null) {
            OpenApiLogger.INSTANCE.i(TAG, "show error: 接口未实现")
            return false
        }
        return sdk.loadAd(name)
    }

    /**
     * Every other showAd overload ends here, and this is the only one that passes a display
     * request to the SDK.
     */
    override fun <T> showAd(adItem: AdItem, iAdContainer: IAdContainer<T>, adCallback: AdCallback?): IAdSession? {
        val sdk = getSdk()
        if (sdk == null) {
            OpenApiLogger.INSTANCE.i(TAG, "show error: 接口未实现")
            // Unlike hasCacheAd and loadAd, a missing SDK is also reported through the callback,
            // so callers waiting on it still get a result.
            adCallback?.callback(AdResult(adItem, AdStatus.LOAD_FAILED, "接口未实现"))
            return null
        }
        return sdk.showAd(adItem, iAdContainer, adCallback)
    }

    // Resolved through ARouter; null when no ad SDK module is registered.
    override fun getSdk(): IAd? = ARouter.getInstance().build("/api/sdk/ad").navigation() as? IAd

    /**
     * With isWaitingConfig true, both lookups are skipped and adItem.timeOut keeps whatever value
     * it already had.
     */
    fun <T> showAd(
        adItem: AdItem,
        iAdContainer: IAdContainer<T>,
        isWaitingConfig: Boolean = false,
        adCallback: AdCallback? = null
    ): IAdSession? {
        // Without waiting for the config, it must already be loaded to look up the ad's timeout.
        if (!isWaitingConfig) {
            val adConfig = getAdConfig()
            if (adConfig == null) {
                adCallback?.callback(AdResult(adItem, AdStatus.LOAD_FAILED, "广告配置未加载"))
                return null
            }
            val adData = adConfig.getAdData(adItem.name, 0)
            if (adData == null) {
                adCallback?.callback(AdResult(adItem, AdStatus.LOAD_FAILED, "广告不存在"))
                return null
            }
            // Overwrites any timeout already set on the item with the value chosen for this ad's
            // type.
            adItem.timeOut = AdConfigHelper.instance.getTimeout(adData.type)
        }

        return showAd(adItem, iAdContainer, adCallback)
    }

    /**
     * Wraps the activity as a container and keeps the default of not waiting for config.
     */
    fun showAd(
        name: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        block: (result: AdResult) -> Unit
    ) = showAd(name, toAdContainer(activity), lifecycleOwner, block = block)

    fun showAd(
        name: String,
        viewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        block: (result: AdResult) -> Unit
    ) = showAd(name, toAdContainer(viewGroup), lifecycleOwner, block = block)

    /**
     * Uses AdRenderType.NORMAL for callers that do not pick a render type.
     */
    fun <T> showAd(
        name: String,
        iAdContainer: IAdContainer<T>,
        lifecycleOwner: LifecycleOwner,
        isWaitingConfig: Boolean = false,
        block: (result: AdResult) -> Unit
    ): IAdSession? {
        return showAd(name, AdRenderType.NORMAL, iAdContainer, lifecycleOwner, isWaitingConfig, block)
    }

    fun <T> showAd(
        name: String,
        adRenderType: AdRenderType,
        iAdContainer: IAdContainer<T>,
        lifecycleOwner: LifecycleOwner,
        isWaitingConfig: Boolean = false,
        block: (result: AdResult) -> Unit
    ): IAdSession? {
        // Each call builds a fresh AdItem, so no item state carries over between shows.
        val adItem = AdItem(name, NativeAdViewFactory(adRenderType), lifecycleOwner)
        return showAd(adItem, iAdContainer, isWaitingConfig, block)
    }

    fun <T> showAd(
        adItem: AdItem,
        iAdContainer: IAdContainer<T>,
        isWaitingConfig: Boolean = false,
        block: (result: AdResult) -> Unit
    ): IAdSession? {
        // Adapts the lambda so it can reach the AdCallback-based overload.
        return showAd(adItem, iAdContainer, isWaitingConfig,  BlockCallback(block))
    }

    companion object {
        /**
         * lazy uses synchronized mode by default, so only one AdManager is created even if several
         * threads call getInstance first.
         */
        private val lazyInstance = lazy { AdManager() }
        const val TAG = "AdManager"

        /**
         * Lets Java callers use AdManager.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance() = lazyInstance.value
    }
}
