/*
 * Adds page-by-page snapping and page events to a LinearLayoutManager. On attaching to a
 * RecyclerView, it attaches a PagerSnapHelper and a child-attach listener. That listener reports
 * the first page appearing and each page leaving, and onScrollStateChanged reports the page
 * snapped to once scrolling stops. The scroll overrides only record the last delta in drift, which
 * gives the direction passed when a page is released.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import unnamed.OnViewPagerListener

/**
 * A LinearLayoutManager that turns whole pages, one at a time (snapping like a pager), and tells
 * its listener when the first page is laid out, when a page is left and when one is settled on.
 */
class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The last scroll delta on either axis; a positive value means toward later items.
     */
    private var drift = 0

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // This runs after the child is added, so a count of 1 means the layout had been empty;
            // that is the first page of a fresh or emptied list.
            if (childCount == 1) {
                listener?.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val position = getPosition(view)
            // The flag is true when the last scroll was forward or zero.
            listener?.onPageRelease(drift >= 0, position)
        }
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // PagerSnapHelper throws if the RecyclerView already has a different fling listener.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(attachListener)
        recyclerView = null
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // With no child there is nothing to snap to, so nothing is reported.
            val view = snapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            // For example, with 5 items, settling on position 4 passes true for the last page.
            listener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
