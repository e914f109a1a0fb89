package com.tz.gg.zz.nfs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ActivityProvider
import unnamed.FeedFactory
import unnamed.MsgConfigs
import unnamed.Resource

/**
 * The rows of a news list: pages of news from [loader], with an ad row after the third news item
 * of each page. [loadFeeds] (true) starts again from the first page, (false) adds the next one.
 */
class NewsFeedViewModel(
    private val loader: NewsFeedLoader.FeedApi,
    private val analyse: MsgConfigs.NewsTabListener,
    private val activityProvider: ActivityProvider
) : ViewModel() {

    private val liveFeeds = MutableLiveData<Resource<List<Any>>>()
    val feeds: LiveData<Resource<List<Any>>> get() = liveFeeds

    private val liveAdsInsertPosition = MutableLiveData<Int>()

    /**
     * Index of the first ad row in the list, -1 while there is none.
     */
    val adsInsertPosition: LiveData<Int> get() = liveAdsInsertPosition

    private var rows: List<Any> = emptyList()
    private var page = 0
    private var loading: Disposable? = null

    fun loadFeeds(force: Boolean) {
        if (loading?.isDisposed == false) {
            if (!force) return
            loading?.dispose()
        }
        val nextPage = if (force) 0 else page + 1
        analyse.onRefreshStart()
        liveFeeds.value = Resource.Loading(rows)
        loading = loader.loadFeeds(nextPage, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                val pageRows = ArrayList<Any>(FeedFactory.from(list))
                if (pageRows.size > AD_AFTER) {
                    pageRows.add(AD_AFTER, AdFeed(AD_POSITION))
                }
                rows = if (nextPage == 0) pageRows else rows + pageRows
                page = nextPage
                liveFeeds.value = Resource.Success(rows)
                liveAdsInsertPosition.value = rows.indexOfFirst { it is AdFeed }
                analyse.onRefreshSuccess()
            }, { e ->
                liveFeeds.value = Resource.Error(e.message ?: "load feeds error", rows)
            })
    }

    /**
     * Gives each ad row a new [AdFeed], so the shown ads load again.
     */
    fun onResume() {
        if (rows.none { it is AdFeed }) return
        rows = rows.map { if (it is AdFeed) AdFeed(it.position) else it }
        liveFeeds.value = Resource.Success(rows)
    }

    override fun onCleared() {
        loading?.dispose()
    }

    companion object {
        const val PAGE_SIZE = 10
        const val AD_AFTER = 3
        const val AD_POSITION = "lock_news"
    }
}
