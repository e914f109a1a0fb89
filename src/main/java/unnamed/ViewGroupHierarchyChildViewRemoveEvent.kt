/*
 * Event record holding a ViewGroup and the removed child, readable through both fields and
 * getters.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

data class ViewGroupHierarchyChildViewRemoveEvent(
        @JvmField val view: ViewGroup,
        @JvmField val child: View
) : ViewHolderBase() {
    override fun getView(): ViewGroup = view
    override fun getChild(): View = child
}
