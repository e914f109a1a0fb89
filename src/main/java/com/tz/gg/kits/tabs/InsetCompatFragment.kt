package com.tz.gg.kits.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.tz.gg.kits.R

/**
 * Hosts a tab page that draws under the status bar (a news feed from a content SDK) so that it
 * starts below it: the host's frame fits the system windows and the page sits inside as a child.
 */
class InsetCompatFragment : Fragment() {

    var content: Fragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            id = R.id.kits_inset_content
            fitsSystemWindows = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = content ?: return
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, page).commit()
        }
    }
}

/**
 * The tab page [f] inside an [InsetCompatFragment].
 */
fun wrapInsetCompatFragment(f: Fragment): Fragment = InsetCompatFragment().apply { content = f }
