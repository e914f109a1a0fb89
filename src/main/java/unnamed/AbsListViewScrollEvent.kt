package unnamed

import android.widget.AbsListView

/**
 * 滑动事件-订阅事件可以获取滑动开始，停止状态。
 */
data class AbsListViewScrollEvent(
    val view: AbsListView,
    val scrollState: Int,
    val firstVisibleItem: Int, val visibleItemCount: Int, val totalItemCount: Int
) {
}
