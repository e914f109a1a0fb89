/*
 * Keeps a small pool of pre-loaded ads for one ad position and publishes how many are ready. load2
 * builds an AdCaching with a lock-screen themed context and watches its render's liveState until
 * it reaches ERROR or at least LOADED, counting that load as in flight until then. Loaded ads go
 * into a shared queue guarded by its own lock, and each addition publishes the queue size through
 * availableCount. Consumers observe that count and take ads with popOneCachedAdOrNull.
 */
package com.tz.gg.zz.cardscreen

import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.nfs.R
import unnamed.AppContext
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import com.dn.vi.app.cm.log.VLog

/**
 * 大卡片预加载
 */
object BigCardPreLoader {

    /**
     * 缓存广告数量的限制
     */
    const val cacheCountLimit = 3

    /**
     * 缓存好的广告对象
     */
    private val preparedAd = LinkedList<AdCaching>()

    /**
     * 正在加载中的广告广告数量
     */
    private val loadingCount = AtomicInteger()

    /**
     * A scoped logger is fetched from VLog on each access rather than stored.
     */
    val log: VLog.Logger
        get() = VLog.scoped("bigc")

    private fun notifyNewAdAvailable() {
        val currAvailCount = synchronized(preparedAd) {
            preparedAd.size
        }
        // setValue is only allowed on the main thread, so other threads use postValue, which
        // delivers the value later.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            _availableCount.value = currAvailCount
        } else {
            _availableCount.postValue(currAvailCount)
        }
    }

    /**
     * Starts at 0, so an observer attached before any ad loads first receives 0.
     */
    private val _availableCount = MutableLiveData(0)
    /**
     * 可用广告数量
     */
    val availableCount: LiveData<Int>
        get() = _availableCount

    private fun onAdCached(adCaching: AdCaching) {
        synchronized(preparedAd) {
            val lastSize = preparedAd.size
            val add = preparedAd.add(adCaching)
        }
        notifyNewAdAvailable()
    }


    fun load2(adPosition: String) {
        // Only in-flight loads are counted, not queued ads, so with 2 loading and 5 queued a new
        // load still starts.
        if (loadingCount.get() >= cacheCountLimit) {
            log.i("cache full!")
            return
        }
        val adCaching = AdCaching(
            adPosition,
            ContextThemeWrapper(AppContext.app, R.style.AppTheme_NF_LockScreen),
            null
        ).apply {
            // The incremented value also tags this load's log lines, for example "#2".
            val new = loadingCount.incrementAndGet()
            log.i("new cache pushed, -> $new")
            // The observer removes itself on ERROR or on LOADED or later, so each load decrements
            // loadingCount at most once.
            loadAndCache { render ->
                render.liveState.observeForever(object : Observer<AdState> {
                    override fun onChanged(state: AdState) {
                        if (state == null)
                            return
                        if (state == AdState.ERROR) {
                            log.i("cache error. #$new")
                            render.liveState.removeObserver(this)
                            loadingCount.decrementAndGet()
                            return
                        }
                        if (state.isAtLeast(AdState.LOADED)) {
                            log.i("cache loaded. #$new")
                            render.liveState.removeObserver(this)
                            loadingCount.decrementAndGet()
                            // this@apply is the AdCaching being built, not the observer.
                            onAdCached(this@apply)
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns the oldest queued ad, or null when the queue is empty; taking an ad does not
     * republish availableCount.
     */
    fun popOneCachedAdOrNull(): AdCaching? {
        return synchronized(preparedAd) {
            try {
                preparedAd.poll()
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 预加载广告
     */
    fun preloadOne(adPosition: String) {
        // Starts a load only when nothing is in flight, so a call made while one load is pending
        // does nothing.
        val currLoadingCount = loadingCount.get()
        if (currLoadingCount == 0) {
            if (currLoadingCount < cacheCountLimit) {
                log.i("will preload one ad")
                load2(adPosition)
            }
        }
    }
}
