package com.vellafen.apiimpllib.ad.load

import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vellafen.apiimpllib.ad.entity.AdCallbackWrap
import com.vellafen.apiimpllib.helper.mMainScope
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.AdRenderWrap
import unnamed.IAdLoad
import unnamed.OpenApiLogger
import unnamed.ValueCallback
import kotlin.coroutines.CoroutineContext

/**
 * A load in an AdLoader queue. The render it is given reports through this load's own
 * AdCallbackWrap: each status reaches callback on the main thread, then the end of the load
 * reaches loadEnd. A subclass tells the queue it is done through loadEndCallback(isResult, ...).
 */
abstract class AbstractAdLoad : IAdLoad {
    var mRender: AdRenderWrap? = null

    override var render: AdRenderWrap?
        get() = mRender
        set(value) {
            mRender = value
            value?.setCallback(callbackWrap)
        }

    override var adStatus: AdStatus = AdStatus.NORMAL

    override var loadEndCallback: ValueCallback<Boolean>? = null

    @Volatile
    var isLoadEnd = false
        private set

    private val callbackWrap = object : AdCallbackWrap() {
        override val coroutineContext: CoroutineContext
            get() = mMainScope.coroutineContext

        override fun callback(adStatus: AdStatus, desc: String) {
            this@AbstractAdLoad.adStatus = adStatus
            this@AbstractAdLoad.callback(adStatus, desc)
        }

        override fun loadEnd(result: Boolean) {
            super.loadEnd(result)
            this@AbstractAdLoad.loadEnd(result)
        }
    }

    override fun getPriority(): Int = 0

    abstract fun callback(adStatus: AdStatus, desc: String)

    abstract fun startRender(): Boolean

    override fun loadEnd(isSuccess: Boolean) {
        isLoadEnd = true
    }

    /**
     * Tells the queue this load is over; isResult lets it refill the cache of its strategy.
     */
    fun loadEndCallback(isResult: Boolean, isNative: Boolean) {
        OpenApiLogger.INSTANCE.i(TAG, "loadEndCallback: name:${getName()} isResult:$isResult isNative:$isNative")
        loadEndCallback?.callback(isResult)
    }

    fun isNativeAd(): Boolean = AdConfigManager.getInstance().adConfig?.isNativeAd(getName(), 0) ?: false

    companion object {
        const val TAG = "AbstractAdLoad"
    }
}
