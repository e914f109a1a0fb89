/*
 * Runs a three-stage landing flow: a pre-landing ad page, then a result page, then a post-landing
 * page, all shown as child fragments. A LandingBundle passed through the arguments drives the
 * flow. onActivityCreated first calls initData, which reads the bundle or finishes the activity,
 * and then initView, which sets the title, installs the back-press callback and shows the first
 * page. From then on mState is shared with the inner callback, and each back press moves the flow
 * one stage forward.
 */
package com.vellafen.openlib.ui.newlanding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.DatabindingFragment
import com.vellafen.apilib.manager.AdManager
import com.vellafen.openlib.R
import com.vellafen.openlib.databinding.OpenFragmentLandingPageBinding
import unnamed.WifiLevelAdTracker
import com.vellafen.openlib.ui.landing.LandingBundle
import com.vellafen.openlib.ui.landing.LandingPageNavigator

@Route(path = "/open/fragment/landing_page")
class LandingPageFragment : DatabindingFragment<OpenFragmentLandingPageBinding>() {

    companion object {

        const val TAG = "LandingPageFragment"

        /**
         * States only ever move forward, 1 to 2 to 3; nothing resets mState back to an earlier
         * stage.
         */
        const val STATE_PRE_LANDING = 1
        const val STATE_RESULT_LANDING = 2
        const val STATE_POST_LANDING = 3

        fun newInstance(bundle: LandingBundle): LandingPageFragment {
            return LandingPageFragment().apply {
                // The key must match the one initData reads, so a fragment built without
                // newInstance finishes its activity.
                arguments = Bundle().apply { putSerializable("landing_bundle", bundle) }
            }
        }

    }

    /**
     * Read and advanced only by ShieldBackPressCallback.
     */
    private var mState: Int = STATE_PRE_LANDING

    /**
     * Assigned only in initData; reading it before that throws, which is why onActivityCreated
     * checks isInitialized.
     */
    lateinit var bundle: LandingBundle

    fun initData() {
        val bundle = this.arguments?.getSerializable("landing_bundle") as? LandingBundle
        if (bundle == null) {
            this.activity?.finish()
            return
        }
        this.bundle = bundle
    }

    fun initView() {
        this.activity?.let {
            it.setTitle(bundle.title)
            // The callback is created enabled, so it takes over every back press in place of the
            // default finish.
            it.onBackPressedDispatcher.addCallback(ShieldBackPressCallback())
        }
        showLandingStatePage()
    }

    private fun showLandingStatePage() {
        val pos = "level_win"
        // Whether the "level_win" position is native picks the pre-landing variant; only the
        // native one is placed into content_layout.
        if (AdManager.getInstance().isNativeAd(pos)) {
            LandingPageNavigator.showPreLandingPageNative(childFragmentManager,
                R.id.content_layout,
                bundle,
                pos
            )
        } else {
            LandingPageNavigator.showPreLandingPageNotNative(
                childFragmentManager,
                bundle,
                pos,
                onClickScreenClick = {
                    activity?.onBackPressed()
                })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        // Without a landing bundle the activity is already finishing
        if (!this::bundle.isInitialized) {
            return
        }
        initView()
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenFragmentLandingPageBinding {
        return OpenFragmentLandingPageBinding.inflate(inflater, container, false)
    }

    /**
     * Steps back from the pre-landing page to the result page, then to the post-landing page,
     * and finally closes the activity.
     */
    inner class ShieldBackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.i(TAG, "handleOnBackPressed: mState:$mState")
            // For example, a second back press logs "mState:2", records the top back-button click,
            // sets the state to 3 and shows the post-landing page.
            when (mState) {
                STATE_PRE_LANDING -> {
                    WifiLevelAdTracker.INSTANCE.stWifiLevelBeforeAdCloseClick(bundle.key)
                    mState = STATE_RESULT_LANDING
                    LandingPageNavigator.showResultLandingPage(
                        childFragmentManager,
                        R.id.content_layout,
                        bundle,
                        "clean_landing"
                    )
                }
                STATE_RESULT_LANDING -> {
                    WifiLevelAdTracker.INSTANCE.stWifiLevelBackButtonTopClick(bundle.key)
                    mState = STATE_POST_LANDING
                    LandingPageNavigator.showPostLandingPager(
                        childFragmentManager,
                        bundle,
                        "home_mfzs",
                        onBackPress = {
                            activity?.finish()
                        })
                }
                STATE_POST_LANDING -> {
                    activity?.finish()
                }
            }

        }
    }

}
