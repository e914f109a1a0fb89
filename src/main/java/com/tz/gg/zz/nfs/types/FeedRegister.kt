/*
 * Shows each news feed item with one of five view binders in a MultiTypeAdapter, picked per item
 * by its extType string. Plain news and unrecognised types fall back to a choice by media count.
 * All five binders share the same click listener.
 */
package com.tz.gg.zz.nfs.types

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass
import unnamed.NewsItemBase as NewsFeed
import unnamed.FeedClickListener as OnFeedClickedListener

class FeedRegister {
    // Feeds with more than one media item use the three-item layout, others the single-item one
    private fun findFeedClassWithMediaInfo(data: NewsFeed): KClass<out ItemViewBinder<NewsFeed, out RecyclerView.ViewHolder>> {
        // With two media items the three-item binder is chosen; with one or an empty list the
        // one-item binder is used.
        return if (data.meidas.size > 1) {
            FeedThreeItemViewBinder::class
        } else {
            FeedOneItemViewBinder::class
        }
    }

    fun register(adapter: MultiTypeAdapter, urlOpener: OnFeedClickedListener){
        // The linker may only return one of the five binder classes registered in to(), because
        // the adapter looks up the binder for an item by that class.
        adapter
            .register(NewsFeed::class)
            .to(
                FeedOneItemViewBinder(urlOpener),
                FeedThreeItemViewBinder(urlOpener),
                FeedVideoItemViewBinder(urlOpener),
                FeedImagesItemViewBinder(urlOpener),
                FeedAdsItemViewBinder(urlOpener)
            )
            .withKotlinClassLinker { _, data ->
                when(data.extType){
                    "ad" -> FeedAdsItemViewBinder::class
                    "video" -> FeedVideoItemViewBinder::class
                    "image" -> FeedImagesItemViewBinder::class
                    "news" -> findFeedClassWithMediaInfo(data)
                    else -> findFeedClassWithMediaInfo(data)
                }
            }
    }
}
