package com.vellafen.openlib.ui.landing

import androidx.fragment.app.FragmentManager
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.openlib.ui.ad.AdDialogFragment
import unnamed.Callback3

/**
 * The pages of the landing flow (LandingPageFragment): an ad position shown in the flow's content
 * area with its title (the native pre-landing and the result page), or full screen (the
 * pre-landing of a position that is not native, and the post-landing page), whose end - closed,
 * or failed to load or show - runs the flow's next step.
 */
object LandingPageNavigator {

    fun showPreLandingPageNative(fm: FragmentManager, containerId: Int, bundle: LandingBundle, pos: String) {
        showInContent(fm, containerId, bundle, pos)
    }

    fun showPreLandingPageNotNative(fm: FragmentManager, bundle: LandingBundle, pos: String, onClickScreenClick: () -> Unit) {
        showFull(fm, pos, onClickScreenClick)
    }

    fun showResultLandingPage(fm: FragmentManager, containerId: Int, bundle: LandingBundle, pos: String) {
        showInContent(fm, containerId, bundle, pos)
    }

    fun showPostLandingPager(fm: FragmentManager, bundle: LandingBundle, pos: String, onBackPress: () -> Unit) {
        showFull(fm, pos, onBackPress)
    }

    private fun showInContent(fm: FragmentManager, containerId: Int, bundle: LandingBundle, pos: String) {
        fm.beginTransaction()
            .replace(containerId, LandingAdPageFragment.newInstance(bundle.title, pos), pos)
            .commitAllowingStateLoss()
    }

    private fun showFull(fm: FragmentManager, pos: String, onEnd: () -> Unit) {
        AdDialogFragment.newInstance(pos)
            .setAdCallback(object : Callback3<AdStatus> {
                override fun callback(bean: AdStatus) {
                    when (bean) {
                        AdStatus.CLOSE, AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED -> onEnd()
                        else -> {
                        }
                    }
                }
            })
            .rxShow(fm, pos)
    }
}
