/*
 * Each ad row is an empty, full-width FrameLayout. Binding clears it and asks AppAds to put the
 * item's ad position into it, tied to the row's lifecycle when there is one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.nfs.AdFeed

/**
 * The ad row of a news list: loads the row's ad position into the row each time it is bound.
 */
class AdFeedDelegate : ItemViewBinder<AdFeed, AdFeedDelegate.Holder>() {

    class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val frame = FrameLayout(parent.context)
        /**
         * Full width and wrap-content height, so the row is as tall as the ad view that is put
         * into it.
         */
        frame.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(frame)
    }

    override fun onBindViewHolder(holder: Holder, item: AdFeed) {
        // A recycled holder still carries the previous item's ad view, so it is emptied before the
        // new load.
        holder.container.removeAllViews()
        val context = holder.container.context
        // The lifecycle owner is the row's context only when that context is a LifecycleOwner,
        // such as an activity; otherwise null is passed.
        AppAds.loadInto(item.position, context, ViewGroupAdContainer(holder.container), context as? LifecycleOwner) {
            AppLogger.log.i("news feed ad: ${item.position}")
        }
    }
}
