package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Equality and hashing compare both the parent and the removed child.
 */
data class ViewGroupHierarchyChildViewRemoveEvent(
        override val view: ViewGroup,
        override val child: View
) : ViewHolderBase()
