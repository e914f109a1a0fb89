package com.tz.gg.zz.nfs.types

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tz.gg.zz.nfs.R
import unnamed.FeedClickListener
import unnamed.NewsItemBase

/**
 * A news row: title, source and date, and as many pictures as the layout has image views
 * (media0, media1, media2). A tap goes to [listener].
 */
abstract class FeedItemViewBinder(
    private val listener: FeedClickListener,
    @LayoutRes private val layout: Int
) : ItemViewBinder<NewsItemBase, FeedItemViewBinder.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val from: TextView? = itemView.findViewById(R.id.from)
        val date: TextView? = itemView.findViewById(R.id.date)
        val medias: List<ImageView> = listOf(R.id.media0, R.id.media1, R.id.media2)
            .mapNotNull { itemView.findViewById<ImageView>(it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(inflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, item: NewsItemBase) {
        holder.title.text = item.title
        holder.from?.text = item.from
        holder.date?.text = item.date
        holder.medias.forEachIndexed { i, iv ->
            val media = item.meidas.getOrNull(i)
            iv.visibility = if (media != null) View.VISIBLE else View.GONE
            media?.bindView(iv)
        }
        holder.itemView.setOnClickListener { v -> listener.onFeedClicked(item, v) }
        item.onFeedExposed(holder.itemView)
    }
}

/** Text with one picture on the right. */
class FeedOneItemViewBinder(listener: FeedClickListener) :
    FeedItemViewBinder(listener, R.layout.nf_item_feed_one)

/** Text over three pictures. */
class FeedThreeItemViewBinder(listener: FeedClickListener) :
    FeedItemViewBinder(listener, R.layout.nf_item_feed_three)

/** A video: its cover, wide, with a play mark. */
class FeedVideoItemViewBinder(listener: FeedClickListener) :
    FeedItemViewBinder(listener, R.layout.nf_item_feed_video)

/** A picture story: one wide picture. */
class FeedImagesItemViewBinder(listener: FeedClickListener) :
    FeedItemViewBinder(listener, R.layout.nf_item_feed_images)

/** An advertised article from the feed server, marked as such. */
class FeedAdsItemViewBinder(listener: FeedClickListener) :
    FeedItemViewBinder(listener, R.layout.nf_item_feed_ads)
