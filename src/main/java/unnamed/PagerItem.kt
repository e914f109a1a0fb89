package unnamed

import androidx.fragment.app.Fragment

/**
 * One page of a pager: its fragment, the tab title, and an id that finds the page again (see
 * convertIdIndex).
 */
class PagerItem(val fragment: Fragment, val title: CharSequence, val id: Int = 0)
