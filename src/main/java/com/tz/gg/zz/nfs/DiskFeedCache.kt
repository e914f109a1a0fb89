package com.tz.gg.zz.nfs

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import unnamed.AppLogger
import unnamed.DiskKv
import unnamed.DiskKvFactory
import unnamed.NewsArticle

/**
 * Keeps each key as one file under the app's files dir "feeds".
 */
class DefaultDiskKvFactory(private val context: Context) : DiskKvFactory() {
    override fun createDiskKv(): DiskKv = FileDiskKv(File(context.filesDir, "feeds"))
}

private class FileDiskKv(private val dir: File) : DiskKv {
    override fun get(key: String): String? {
        val f = File(dir, key)
        return if (f.isFile) f.readText() else null
    }

    override fun put(key: String, value: String?) {
        val f = File(dir, key)
        if (value == null) {
            f.delete()
            return
        }
        dir.mkdirs()
        f.writeText(value)
    }
}

private val feedListType = object : TypeToken<List<NewsArticle>>() {}.type

/**
 * Emits the feed stored on disk (an empty list when there is none), then completes.
 */
object DiskFeedSource : ObservableOnSubscribe<List<NewsArticle>> {
    override fun subscribe(emitter: ObservableEmitter<List<NewsArticle>>) {
        val json = NewsFeedLoader.diskFeedCache.get(NewsFeedLoader.diskFeedKey)
        val list: List<NewsArticle> = if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            Gson().fromJson<List<NewsArticle>>(json, feedListType) ?: emptyList()
        }
        // images and date are not stored, they come again from the raw fields
        list.forEach { it.processData() }
        emitter.onNext(list)
        emitter.onComplete()
    }
}

/**
 * Stores [feedList] as the feed on disk and emits true once written.
 */
class FeedDiskWriter(private val feedList: List<NewsArticle>) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        NewsFeedLoader.diskFeedCache.put(NewsFeedLoader.diskFeedKey, Gson().toJson(feedList, feedListType))
        emitter.onNext(true)
        emitter.onComplete()
    }
}

object WriteFeedToDiskNext : (Boolean) -> Unit {
    override fun invoke(written: Boolean) {
        AppLogger.log.i("feeds written to disk: $written")
    }
}
