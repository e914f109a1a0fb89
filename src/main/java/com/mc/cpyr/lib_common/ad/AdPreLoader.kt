/*
 * Keeps a small per-position cache of preloaded ads. A timer started by autoLoadAD calls load2
 * every five seconds for three positions, and load2 starts an AdCaching load while a ViActivity is
 * on top. An observer on that load's state hands each finished ad to onAdCached, and consumers
 * take cached ads with popOneCachedAdOrNull, oldest first. preparedAds is the shared state, locked
 * on itself in onAdCached and popOneCachedAdOrNull, while loadingCount tracks loads still in
 * flight.
 */
package com.mc.cpyr.lib_common.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.ViActivity
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppContext
import com.dn.vi.app.cm.log.VLog

/**
 * 广告预加载器
 */
@Deprecated("测试AdCacheLoader使用情况")
object AdPreLoader {

    /**
     * Per-position FIFO queues, each kept at no more than cacheCountLimit ads.
     */
    private val preparedAds =
        mutableMapOf<String, LinkedList<AdCaching>>()

    const val maxCount = 5
    /**
     * Incremented when load2 starts a load and decremented when that load reaches ERROR or at
     * least LOADED.
     */
    private val loadingCount = AtomicInteger()

    /** 每个位置至多缓存广告个数 */
    const val cacheCountLimit = 3

    fun autoLoadAD() {
        // 每 5 s 为各广告位请求一次缓存

        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }

        // Each call adds another timer to the same container, and stopAutoLoadAd disposes all of
        // them. The first tick fires at once, then one every 5 s, delivered on the main thread.
        compositeDisposable?.add(
            Observable.interval(
                0L, 5, TimeUnit.SECONDS
            ).take(Long.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        load2("double_mfzs")
                        load2("load_msg")
                        load2("extra_mfzs")
                    }
                )
        )
    }

    // 广告预加载状态内容
    private val availableCountData = MutableLiveData("load_msg")


    val availableCount: LiveData<String> get() = availableCountData

    private var compositeDisposable: CompositeDisposable? = null

    fun load2(adPosition: String) {
        if (preparedAds[adPosition] == null) {
            preparedAds[adPosition] = LinkedList()
        }

        // Counts only ads already cached, not loads in flight, so several loads for one position
        // can run at once; onAdCached's eviction keeps the queue at the limit.
        val cacheArray = preparedAds[adPosition]!!
        if (cacheArray.size >= cacheCountLimit) {
            log.i("cache full!")
            return
        }

        val topActivity = AppProxy.activityStatusMonitor.topActivity
        if (topActivity != null && topActivity is ViActivity && WeakReference(
                topActivity
            ).get() != null
        ) {
            val adCache = AdCaching(adPosition, AppContext.app, null)
            val loadCount = loadingCount.incrementAndGet()
            log.i("new cache pushed, -> $loadCount")
            adCache.loadAndCache {
                // observeForever is not tied to a lifecycle, so each exit path below removes this
                // observer itself.
                it.liveState.observeForever(object : Observer<AdState> {
                    override fun onChanged(state: AdState) {
                        if (state == null) {
                            return
                        }

                        if (state == AdState.ERROR) {
                            log.i("cache error. #$loadCount")
                            it.liveState.removeObserver(this)
                            loadingCount.decrementAndGet()
                            return
                        }

                        if (state.isAtLeast(AdState.LOADED)) {
                            log.i("cache loaded. #$loadCount")
                            log.i("cache loaded. #$state")
                            it.liveState.removeObserver(this)
                            loadingCount.decrementAndGet()

                            onAdCached(adPosition, adCache)
                        }
                    }
                })
            }
        }
    }

    /** 缓存一个 prepared ad */
    fun onAdCached(adPosition: String, adCache: AdCaching) {
        synchronized(preparedAds) {
            var cacheArray = preparedAds[adPosition]
            if (cacheArray == null) {
                cacheArray = LinkedList()
                preparedAds[adPosition] = cacheArray
            }
            // 超过缓存容量后, 头部元素将被踢出缓存
            if (cacheArray.size < cacheCountLimit) {
                cacheArray.add(adCache)
            } else {
                // When the queue is full, the oldest ad is dropped before appending: with limit 3,
                // [a, b, c] plus d becomes [b, c, d].
                cacheArray.removeFirst()
                cacheArray.add(adCache)
            }
            preparedAds.put(adPosition, cacheArray)
        }
    }

    /**
     * VLog.scoped is called on every access.
     */
    val log: VLog.Logger get() = VLog.scoped("bigc")

    /**
     * 缓存位置 [position] 获取一个缓存实例
     *
     * @return null - 获取失败(实例不存在, etc..)
     */
    fun popOneCachedAdOrNull(position: String): AdCaching? {
        synchronized(preparedAds) {
            try {
                // poll takes the head, so the oldest cached ad comes out first; an unknown or
                // empty position gives null.
                return if (preparedAds[position]?.isEmpty() == false) {
                    preparedAds[position]?.poll()
                } else {
                    null
                }
            } catch (e: Exception) {
                return null
            }
        }
    }

    fun preloadOne(adPosition: String) {
        val count = loadingCount.get()
        if (count == 0 && count < cacheCountLimit) {
            log.i("will preload one ad")
        }
    }

    /**
     * 停止预加载广告缓存工作
     */
    fun stopAutoLoadAd() {
        // clear disposes the timers, and nulling the field lets the next autoLoadAD build a fresh
        // container.
        compositeDisposable?.clear()
        compositeDisposable = null
    }
}
