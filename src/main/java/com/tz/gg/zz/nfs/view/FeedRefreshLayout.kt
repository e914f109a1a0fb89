/*
 * A SwipeRefreshLayout that hides the sibling error text whenever a refresh starts, whether set
 * from code or begun by the user's pull, and shows it again on error().
 */
package com.tz.gg.zz.nfs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tz.gg.zz.nfs.R

/**
 * The news list's pull-to-refresh. [error] shows the load-error text next to it (view id
 * feedError), until the next refresh starts.
 */
class FeedRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Looked up through the parent on each use, so it is null, and every call here does nothing,
     * while the layout is detached or the parent holds no feedError view.
     */
    private val errorView: View?
        get() = (parent as? ViewGroup)?.findViewById(R.id.feedError)

    fun error() {
        errorView?.visibility = View.VISIBLE
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            errorView?.visibility = View.GONE
        }
        super.setRefreshing(refreshing)
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        // A null listener is passed on as null instead of being wrapped.
        super.setOnRefreshListener(listener?.let {
            OnRefreshListener {
                errorView?.visibility = View.GONE
                it.onRefresh()
            }
        })
    }
}
