/*
 * A landing-flow page. newInstance stores the title and ad position in the arguments. Once the
 * view exists, the page shows the title and asks the ad manager to show that position's ad in its
 * ad container, tied to the view's lifecycle.
 */
package com.vellafen.openlib.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vellafen.apilib.manager.AdManager
import com.vellafen.openlib.R

/**
 * A page of the landing flow: its title over the native ad of one position.
 */
class LandingAdPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.open_fragment_landing_ad, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing title shows as empty rather than failing; requireArguments does fail for a
        // fragment that has no arguments.
        view.findViewById<TextView>(R.id.landingTitle).text = args.getString(KEY_TITLE).orEmpty()
        val pos = args.getString(KEY_POS).orEmpty()
        // A missing position becomes an empty string and is still passed on; the callback is
        // empty, so the page does nothing when the ad ends.
        AdManager.getInstance().showAd(pos, view.findViewById<FrameLayout>(R.id.landingAdContainer), viewLifecycleOwner) {}
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_POS = "pos"

        fun newInstance(title: String, pos: String): LandingAdPageFragment {
            return LandingAdPageFragment().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_POS to pos)
            }
        }
    }
}
