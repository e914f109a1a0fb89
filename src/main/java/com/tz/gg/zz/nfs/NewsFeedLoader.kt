/*
 * Loads news feed lists from a remote feed API and returns them as RxJava Observables, backed by
 * an in-memory pool of preloaded lists, a copy on disk and a record of the last successful list.
 * The init block and fetchFeeds add whole lists to feedsPool, and loadFeeds takes from that pool
 * before it asks the server. Lists that loadFeeds and fetchFeeds receive are stored in
 * lastSuccessFeed, which the first-page error fallback and getLastFeeds read. feedsPool is only
 * touched inside a lock on itself, because callers and subscription callbacks both change it.
 * Category lists and per-tab feeds go straight to the server.
 */
package com.tz.gg.zz.nfs

import android.annotation.SuppressLint
import com.tz.gg.appproxy.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.CateItem
import unnamed.Cache
import unnamed.DiskKv
import unnamed.FeedApi as FeedServer
import unnamed.NewsArticle as RawNewsItem

object NewsFeedLoader {

    /**
     * Only fetchFeeds checks this limit. For example, with 5 lists pooled it returns without
     * making a request.
     */
    private const val POOL_LIMIT = 5

    private val serverLazy = lazy(ServerInit)

    /**
     * Lists are appended at the tail with add and removed from the head with pop, so the oldest
     * preloaded list is served first.
     */
    private val feedsPool = LinkedList<List<RawNewsItem>>()
    private val diskFeedCacheLazy = lazy { DefaultDiskKvFactory(AppContext.app).createDiskKv() }
    internal val diskFeedCache: DiskKv get() = diskFeedCacheLazy.value
    internal val diskFeedKey = "newsfeed_"

    private val lastSuccessFeed = AtomicReference<List<RawNewsItem>>()
    private val server get() = serverLazy.value

    private val cateCache = Cache<List<CateItem>>(TimeUnit.MINUTES.toMillis(10))

    fun readFeedFromDisk(): Observable<List<RawNewsItem>> {
        return Observable.create(DiskFeedSource).subscribeOn(Schedulers.io())
    }


    private fun cacheLastFeed(feedList: List<RawNewsItem>) {
        if (feedList.isNotEmpty()) {
            // The compare is against the value read just before, so the new list replaces it
            // unless another thread changed it in between.
            lastSuccessFeed.compareAndSet(lastSuccessFeed.get(), feedList)
        }
    }

    private object ServerInit : () -> FeedServer {
        override fun invoke(): FeedServer {
            return RetrofitSvrFactory(AppProxy.baseUrl, okHttpClient)
                .genApi(FeedServer::class.java)
        }
    }

    /**
     * Any error becomes one emission of the last successful list, or of an empty list if there is
     * none yet, so the stream completes instead of failing.
     */
    private val feedErrorFallbackWhenCan: (Throwable) -> Observable<List<RawNewsItem>> =
        { _ ->
            Observable.just(lastSuccessFeed.get() ?: emptyList())
        }

    fun getLoadingObserver(): Observable<List<RawNewsItem>> = server.getFeeds(
        AppProxy.lsn.toString(),
        AppProxy.appVersion,
        pid,
        cha,
        AppProxy.appId
    )
        .map {
            // The response nests the items as data inside data, and a null at either level yields
            // an empty list. Each item gets processData before the list is emitted.
            val dataPageList = it.data
            val dataList = dataPageList?.data ?: emptyList()
            dataList.forEach {
                it.processData()
            }
            dataList
        }

    val pid: String get() = AppProxy.projectId

    @SuppressLint("CheckResult")
    fun fetchFeeds() {
        synchronized(feedsPool) {
            if (feedsPool.size >= POOL_LIMIT) {
                return
            }
        }
        // Errors are dropped silently. An empty result is still pooled, and loadFeeds discards it
        // when it pops it.
        getLoadingObserver()
            .subscribeBy(
                onError = {
                },
                onNext = {
                    cacheLastFeed(it)
                    synchronized(feedsPool) {
                        feedsPool.add(it)
                    }
                }
            )
    }

    private fun writeFeedToDisk(feedList: List<RawNewsItem>) {
        // Empty lists are never written to disk.
        if (feedList.isEmpty()) {
            return
        }
        Observable.create(FeedDiskWriter(feedList))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = WriteFeedToDiskNext
            )
    }

    fun loadFeeds(page: Int): Observable<List<RawNewsItem>> {
        var fromPool: List<RawNewsItem>? = null
        synchronized(feedsPool) {
            if (feedsPool.isNotEmpty()) {
                try {
                    fromPool = feedsPool.pop()
                } catch (e: Exception) {

                }
            }
        }
        // A popped list that is empty falls through to a server request and is not put back.
        return if (fromPool != null && fromPool!!.isNotEmpty()) {
            AppLogger.log.i("feedLoader preload fetched")
            cacheLastFeed(fromPool!!)
            Observable.just(fromPool!!)
        } else {
            var loaded = getLoadingObserver()
                .doOnNext {
                    cacheLastFeed(it)
                    writeFeedToDisk(it)
                }
            // Only pages 0 and 1 fall back on error. Later pages pass the server error on to the
            // subscriber.
            if (page <= 1) {
                loaded = loaded
                    .onErrorResumeNext(feedErrorFallbackWhenCan)

            }
            // the first page prefers the feeds stored on disk and only loads from the server when none are there
            if (page == 0) {
                // The Observable is cold, so the server request runs only if flatMap subscribes to
                // fresh. For example, 20 items on disk are emitted with no request, while an empty
                // or failed disk read triggers one.
                val fresh = loaded
                loaded = readFeedFromDisk()
                    .onErrorReturn { emptyList() }
                    .flatMap {
                        if (it.isNotEmpty()) {
                            Observable.just(it)
                        } else {
                            fresh
                        }
                    }
            }
            loaded
        }
    }

    /**
     * Runs on first use of the object and reads from disk on the io scheduler. A non-empty result
     * is pooled for the next loadFeeds call, and errors are only logged.
     */
    init {
        readFeedFromDisk()
            .subscribeBy(
                onError = {
                    AppLogger.log.i("prepare feeds from disk. [${it.message}]")
                },
                onNext = {
                    if (it.isNotEmpty()) {
                        AppLogger.log.i("prepare feeds from disk. [${it.size}]")

                        synchronized(feedsPool) {
                            feedsPool.add(it)
                        }
                    }
                }
            )
    }

    fun getLastFeeds(): Observable<List<RawNewsItem>> {
        val lastFeed = lastSuccessFeed.get()
        if (lastFeed == null || lastFeed.isEmpty()) {
            // Fails instead of emitting an empty list, so subscribers can tell that no feed has
            // loaded yet.
            return Observable.error(RuntimeException("last feeds not available"))
        }
        return Observable.just(lastFeed)
    }

    val cha: String
        get() {
            val channel = AppProxy.channel
            // A null channel is sent as an empty string.
            return channel ?: ""
        }

    fun loadCateList(): Observable<List<CateItem>> {

        val lsn = AppProxy.lsn
        val appVersion = AppProxy.appVersion
        val appId = AppProxy.appId

        // A cached category list is returned without a request. A null data field becomes an empty
        // list.
        return cateCache.get() ?.let { Observable.just(it) } ?: server
            .getNewsCatas(
                lsn,
                appVersion,
                pid,
                cha,
                appId
            ).map {
                it.data ?: emptyList()
            }
    }

    /**
     * Uses the same unwrapping and processData step as getLoadingObserver, filtered by tabCate.
     * The results are neither pooled, stored as the last feed nor written to disk.
     */
    fun loadFeedsWithTab(tabCate: String): Observable<List<RawNewsItem>> {
        val lsn = AppProxy.lsn
        val appVersion = AppProxy.appVersion
        val appId = AppProxy.appId

        return server
            .getFeedsWithCate(
                lsn,
                appVersion,
                tabCate,
                pid,
                cha,
                appId
            ).map {
                val dataPageList = it.data
                val dataList = dataPageList?.data ?: emptyList()
                dataList.forEach {
                    it.processData()
                }
                dataList
            }
    }

    interface FeedApi {
        fun loadFeeds(page: Int, pageSize: Int): Observable<List<RawNewsItem>>
        fun loadCateList(): Observable<List<CateItem>>
    }
}
