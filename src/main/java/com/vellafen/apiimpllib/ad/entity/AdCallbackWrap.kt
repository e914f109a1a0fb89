/*
 * Turns the ad SDK's StatusListener events into AdStatus updates delivered on the main thread.
 * Each listener method logs the time elapsed since this object was created. Most listener methods
 * then go through post, which records the status at once and then launches a coroutine in the
 * subclass's scope to run callback on Dispatchers.Main. Load completion also goes through loadEnd
 * on the main thread, which sets the isLoadEnd flag. The query methods compare the last recorded
 * status using AdStatus.isAtLeast.
 */
package com.vellafen.apiimpllib.ad.entity

import kotlinx.coroutines.launch
import unnamed.OpenApiLogger.INSTANCE as FvLogger
import com.vellafen.apilib.ad.entity.AdStatus
import com.vimedia.ad.common.ADError
import com.vimedia.ad.common.ADRender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 广告状态回调封装
 *
 * 将广告 SDK 的回调转换为 AdStatus 并记录最近一次状态，
 * 再切换到主线程通过 callback 通知。重复的状态（点击除外）会被忽略。
 */
abstract class AdCallbackWrap : ADRender.StatusListener, CoroutineScope {

    companion object {
        const val TAG = "AdCallbackWrap"
    }

    /**
     * Set when the object is built, so every logged duration counts from construction, not from
     * the SDK's load request.
     */
    private val mLoadTime = System.currentTimeMillis()

    private var mLastAdStatus: AdStatus = AdStatus.NORMAL

    @Volatile
    private var isLoadEnd = false

    /**
     * Sets CLOSE without calling callback, so a later onClose is dropped by post as a duplicate.
     */
    open fun close() {
        this.mLastAdStatus = AdStatus.CLOSE
    }

    fun getLastAdStatus(): AdStatus {
        return mLastAdStatus
    }

    private fun postLoadEnd(result: Boolean) {
        launch {
            withContext(Dispatchers.Main) {
                loadEnd(result)
            }
        }
    }

    fun isAtLeast(adStatus: AdStatus): Boolean {
        return this.mLastAdStatus.isAtLeast(adStatus)
    }

    fun isClose(): Boolean {
        return isAtLeast(AdStatus.CLOSE)
    }

    fun isLoadEnd(): Boolean {
        return isLoadEnd
    }

    fun isLoadFinish(): Boolean {
        return isAtLeast(AdStatus.LOAD_SUCCESS)
    }

    fun isShow(): Boolean {
        return isAtLeast(AdStatus.SHOW_SUCCESS)
    }

    /**
     * Runs on the main thread via postLoadEnd; overrides must call super or isLoadEnd stays false.
     */
    open fun loadEnd(result: Boolean) {
        isLoadEnd = true
    }

    override fun onClicked() {
        FvLogger.i(TAG, "onClicked: 点击[${System.currentTimeMillis() - mLoadTime}ms]")
        post(AdStatus.CLICK)
    }

    override fun onClose() {
        FvLogger.i(TAG, "onClose: 关闭[${System.currentTimeMillis() - mLoadTime}ms]")
        post(AdStatus.CLOSE)
    }

    override fun onLoadEnd(result: Boolean) {
        FvLogger.i(TAG, "onLoadEnd: 加载结束[$result][${System.currentTimeMillis() - mLoadTime}ms]")
        // A failed load posts LOAD_FAILED, but a successful one posts nothing here; LOAD_SUCCESS
        // comes from onLoaded.
        if (!result) {
            post(AdStatus.LOAD_FAILED)
        }
        postLoadEnd(result)
    }

    /**
     * Only logs; no status is posted, so callback never sees a load error from this method.
     */
    override fun onLoadError(adError: ADError?) {
        FvLogger.i(
            TAG,
            "onLoadError: 加载错误[${System.currentTimeMillis() - mLoadTime}ms], " +
                    "adError:${adError?.printStackTrace()}"
        )
    }

    override fun onLoaded() {
        FvLogger.i(TAG, "onLoaded: 加载成功[${System.currentTimeMillis() - mLoadTime}ms]")
        post(AdStatus.LOAD_SUCCESS)
    }

    override fun onLoading() {
        FvLogger.i(TAG, "onLoading: 加载中[${System.currentTimeMillis() - mLoadTime}ms]")
    }

    override fun onOpenError(adError: ADError?) {
        FvLogger.i(
            TAG,
            "onOpenError: 打开失败[${System.currentTimeMillis() - mLoadTime}ms], " +
                    "adError:${adError?.printStackTrace()}"
        )
        // Ignored once the status is at least SHOW_SUCCESS, so an error after the ad has shown
        // doesn't report SHOW_FAILED.
        if (!isShow()) {
            post(AdStatus.SHOW_FAILED)
        }
    }

    override fun onReward() {
        FvLogger.i(TAG, "onReward: 奖励[${System.currentTimeMillis() - mLoadTime}ms]")
        post(AdStatus.REWARD)
    }

    override fun onShow() {
        FvLogger.i(TAG, "onShow: 显示[${System.currentTimeMillis() - mLoadTime}ms]")
        post(AdStatus.SHOW_SUCCESS)
    }

    protected fun post(adStatus: AdStatus, desc: String = "") {
        // Only the last status is compared: CLICK, CLICK gives two callbacks, and LOAD_SUCCESS,
        // SHOW_SUCCESS, LOAD_SUCCESS posts both LOAD_SUCCESS updates.
        if (adStatus != AdStatus.CLICK && this.mLastAdStatus == adStatus) {
            FvLogger.i(TAG, "post error: 状态重复, adStatus:$adStatus")
            return
        }
        // Updated on the caller's thread before the callback runs, so isShow and related queries
        // see the new status at once.
        this.mLastAdStatus = adStatus
        launch {
            withContext(Dispatchers.Main) {
                callback(adStatus, desc)
            }
        }
    }

    abstract fun callback(adStatus: AdStatus, desc: String = "")

}
