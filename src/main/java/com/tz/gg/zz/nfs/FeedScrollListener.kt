package com.tz.gg.zz.nfs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dn.vi.app.base.adapter.MultiTypeDiffAdapter

/**
 * Asks [fragment] for the next page once the list is scrolled to its last two rows.
 */
class FeedScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: NewsFeedFragment,
    private val adapter: MultiTypeDiffAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val lm = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (!adapter.isEmpty && lm.findLastVisibleItemPosition() >= adapter.itemCount - 2) {
            fragment.vm.loadFeeds(false)
        }
    }
}
