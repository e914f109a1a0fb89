package unnamed

import android.view.View
import android.widget.AdapterView

/**
 * A long click on an item in an [AdapterView].
 *
 * @param view The AdapterView where the long click occurred.
 *
 * @param clickedView The view within the AdapterView that was long clicked.
 *
 * @param position The position of the view in the adapter.
 *
 * @param id The row id of the item that was long clicked.
 */
data class AdapterViewItemLongClickEvent(
    val view: AdapterView<*>,
    val clickedView: View?,
    val position: Int,
    val id: Long
)
