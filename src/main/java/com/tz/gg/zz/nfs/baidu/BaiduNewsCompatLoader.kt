package com.tz.gg.zz.nfs.baidu

import android.content.Context
import com.baidu.mobads.nativecpu.IBasicCPUData
import com.baidu.mobads.nativecpu.NativeCPUManager
import com.tz.gg.zz.nfs.NewsFeedLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import unnamed.BaiduCpuItem
import unnamed.CateItem
import unnamed.CategoryFeedLoader
import unnamed.NewsArticle

/**
 * The news feed of one Baidu CPU channel ([cate], the default channel when empty), loaded page by
 * page through the Baidu content sdk with the app id [baiduId]. Its categories are the Baidu
 * channels of [CategoryFeedLoader].
 */
class BaiduNewsCompatLoader(
    val cate: String,
    val context: Context,
    val baiduId: String
) : NewsFeedLoader.FeedApi {

    override fun loadFeeds(page: Int, pageSize: Int): Observable<List<NewsArticle>> {
        return Observable.create<List<NewsArticle>> { emitter ->
            // The sdk counts pages from 1.
            NativeCPUManager(context, baiduId, object : NativeCPUManager.CPUAdListener {
                override fun onAdLoaded(list: List<IBasicCPUData>) {
                    emitter.onNext(list.map { toItem(it) })
                    emitter.onComplete()
                }

                override fun onAdError(msg: String, errorCode: Int) {
                    emitter.tryOnError(IllegalStateException("baidu cpu load error $errorCode: $msg"))
                }
            }).loadAd(page + 1, cate.toIntOrNull() ?: DEFAULT_CHANNEL, true)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun loadCateList(): Observable<List<CateItem>> = CategoryFeedLoader().loadCateList()

    private fun toItem(data: IBasicCPUData): NewsArticle = BaiduCpuItem(data).apply {
        title = data.title ?: ""
        from = data.author ?: ""
        date = data.updateTime ?: ""
        images = data.imageUrls
        cType = data.type
    }

    companion object {
        /** The "推荐" channel, the first of [CategoryFeedLoader]'s tabs. */
        const val DEFAULT_CHANNEL = 1022
    }
}
