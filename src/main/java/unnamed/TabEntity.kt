package unnamed

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/**
 * One bottom tab: its title and icon, and its page, either ready ([fragment]) or still to be
 * loaded ([fragmentObserver]).
 */
data class TabEntity(
    val name: String,
    val resId: Int,
    var fragment: Fragment? = null,
    var fragmentObserver: Observable<Fragment>? = null
)
