/*
 * Drives one ad show from request to teardown. load checks that the owner is alive and that the
 * position is known. It then enqueues at once, or observes the config LiveData until a config
 * arrives. The queue supplies a render, whose statuses come back through callback and whose load
 * end comes through loadEnd, which renders into the container. finish ends the session on a
 * timeout, a close status, a position missing from a late config, or the owner's destruction. The
 * closed flag makes finish run once and stops later status reports.
 */
package com.vellafen.apiimpllib.ad.load

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vellafen.apilib.ad.api.IAdContainer
import com.vellafen.apilib.ad.api.IAdSession
import com.vellafen.apilib.ad.entity.AdConfig
import com.vellafen.apilib.ad.entity.AdItem
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import unnamed.AdData
import unnamed.AdResult
import unnamed.AdCallback
import unnamed.LiveDataResponse
import unnamed.OpenApiLogger

/**
 * One shown ad: it goes to the head of its strategy's queue (a cached ad is taken if there is
 * one), is shown into the container once loaded, and every status reaches the callback as an
 * AdResult. It waits for the config if none is loaded yet, gives up with LOAD_FAILED after the
 * item's timeout (ms, 0 for none), and ends with its lifecycle owner.
 */
class SessionAdLoad(val adItem: AdItem, private val adCallback: AdCallback?) : AbstractAdLoad(), IAdSession,
    LifecycleEventObserver {

    private var adData: AdData? = null
    private var container: IAdContainer<*>? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to true only in finish and never reset. Every path that would report or render checks it
     * first.
     */
    private var closed = false
    private var loadReported = false

    /**
     * Posted on the main looper for timeOut ms. It does nothing once the load has ended or the
     * session has closed, and both loadEnd and finish also remove it.
     */
    private val timeoutTask = Runnable {
        if (!isLoadEnd && !closed) {
            OpenApiLogger.INSTANCE.e(TAG, "timeout: name:${adItem.name} ${adItem.timeOut}ms")
            report(AdStatus.LOAD_FAILED, "加载超时")
            finish()
        }
    }

    private val configObserver = object : Observer<LiveDataResponse<AdConfig>> {
        override fun onChanged(value: LiveDataResponse<AdConfig>) {
            // A response without a config is skipped, and the observer keeps waiting for a later
            // one.
            val config = value.t ?: return
            AdManager.getInstance().adConfigLiveData.removeObserver(this)
            if (!closed && !enqueue(config)) {
                report(AdStatus.LOAD_FAILED, "广告不存在")
                finish()
            }
        }
    }

    fun <T> load(iAdContainer: IAdContainer<T>): Boolean {
        val owner: LifecycleOwner = adItem.lifecycleOwner
        // An observer added to a destroyed lifecycle would get no ON_DESTROY, so the session could
        // never tear down. Nothing is started, and false is returned.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return false
        }
        val config = AdConfigManager.getInstance().adConfig
        // Only a loaded config can show that the position is missing. With no config yet, enqueue
        // makes the check later.
        if (config != null && config.getAdData(adItem.name, 0) == null) {
            return false
        }
        container = iAdContainer
        owner.lifecycle.addObserver(this)
        if (adItem.timeOut > 0) {
            handler.postDelayed(timeoutTask, adItem.timeOut)
        }
        if (config != null) {
            return enqueue(config)
        }
        OpenApiLogger.INSTANCE.i(TAG, "load: name:${adItem.name} 等待配置")
        AdManager.getInstance().adConfigLiveData.observe(owner, configObserver)
        return true
    }

    private fun enqueue(config: AdConfig): Boolean {
        val data = config.getAdData(adItem.name, 0) ?: return false
        adData = data
        AdLoadManager.getInstance().addFirstLoad(this)
        return true
    }

    override fun getAdData(): AdData = adData!!

    override fun getName(): String = adItem.name

    override fun callback(adStatus: AdStatus, desc: String) {
        if (closed) return
        if (adStatus == AdStatus.LOAD_SUCCESS) {
            loadReported = true
        }
        report(adStatus, desc)
        if (adStatus == AdStatus.CLOSE) {
            finish()
        }
    }

    override fun startRender(): Boolean {
        val render = mRender ?: return false
        val target = container ?: return false
        render.warpAdItem(adItem)
        // Returns false when no render has been given or no container is set. loadEnd turns that
        // into SHOW_FAILED.
        return render.show(adItem, target)
    }

    override fun loadEnd(isSuccess: Boolean) {
        super.loadEnd(isSuccess)
        handler.removeCallbacks(timeoutTask)
        val isNative = isNativeAd()
        if (isSuccess && !closed) {
            // A cached ad ends its load without a LOAD_SUCCESS status of its own.
            if (!loadReported) {
                loadReported = true
                report(AdStatus.LOAD_SUCCESS, "")
            }
            if (!startRender()) {
                report(AdStatus.SHOW_FAILED, "广告显示失败")
            } else if (isNative) {
                // A native ad is shown as soon as its view is in the container.
                mRender?.forceStatus(AdStatus.SHOW_SUCCESS)
                report(AdStatus.SHOW_SUCCESS, "")
            }
        }
        // Runs on every load end, closed or not, and passes the success flag on to the queue.
        loadEndCallback(isSuccess, isNative)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            OpenApiLogger.INSTANCE.i(TAG, "onDestroy: name:${adItem.name}")
            finish()
            // finish runs first, so any CLOSE status that closing the render sends reaches
            // callback after closed is set and is dropped there.
            mRender?.close()
        }
    }

    private fun report(adStatus: AdStatus, desc: String) {
        adCallback?.callback(AdResult(adItem, adStatus, desc))
    }

    private fun finish() {
        if (closed) return
        closed = true
        handler.removeCallbacks(timeoutTask)
        AdManager.getInstance().adConfigLiveData.removeObserver(configObserver)
        // Only a load that was enqueued and has not ended is taken out of its strategy's queue.
        if (adData != null && !isLoadEnd) {
            AdLoadManager.getInstance().remove(this)
        }
        adItem.lifecycleOwner.lifecycle.removeObserver(this)
    }

    companion object {
        const val TAG = "SessionAdLoad"
    }
}
