/*
 * Ad page shown before the landing page. On first visibility it runs two steps in order: first it
 * blocks the back button, then it shows the ad. The close button, and the ad's close or error
 * events, all lead to doNext. doNext opens the landing page in a full-screen container route and
 * then leaves this activity. The landing bundle lives in the fragment arguments, so it survives
 * recreation.
 */
package com.vellafen.openlib.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.databinding.OpenLayoutPrelandingBinding
import com.tz.gg.appproxy.ad.AdCaching
import com.vellafen.openlib.ui.newlanding.LandingPageFragment
import kotlinx.coroutines.launch
import unnamed.ExpiringCache
import unnamed.RouterHelper
import unnamed.WifiLevelAdTracker
import unnamed.onceClick

/**
 * 着陆页-广告
 */
class PrelandingFragment : DatabindingFragment<OpenLayoutPrelandingBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: LandingBundle): PrelandingFragment {
            // The bundle setter writes it into the arguments, so it must be set before the
            // fragment is added.
            return PrelandingFragment().apply {
                this.bundle = bundle
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        ExpiringCache.getInstance()
        // Null when nothing is cached under "adCache" or the entry is not an AdCaching; the ad
        // step then requests a fresh ad.
        val caching = ExpiringCache.getInstance().get("adCache") as? AdCaching
        val runner = StepRunner.newRunner()
        // Runs before the ad step, so back presses are already swallowed while the ad loads and
        // shows; the registration ends with the view lifecycle.
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    ShieldBackpressCallback()
                )
                return true
            }
        })
        runner.put(PrelandingAdStep(this@PrelandingFragment, caching))
        // The runner is started in a coroutine because its steps are suspend functions.
        scope.launch {
            runner.start()
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenLayoutPrelandingBinding {
        return OpenLayoutPrelandingBinding.inflate(inflater, container, false).also { binding ->
            binding.close.onceClick {
                val bundle = bundle
                val key = bundle?.key ?: "unknown1"
                WifiLevelAdTracker.INSTANCE.stWifiLevelBeforeAdCloseClick(key)
                doNext()
            }
        }
    }

    // Kept in the arguments, so a fragment that the system recreates still has it.
    var bundle: LandingBundle?
        get() = arguments?.getSerializable("landing_bundle") as? LandingBundle
        set(value) {
            // Replaces the whole arguments Bundle, so any other arguments set earlier are dropped.
            arguments = Bundle().apply { putSerializable("landing_bundle", value) }
        }

    internal fun doNext() {
        val bundle = bundle
        // Without a bundle no landing page is opened, but the activity still goes back.
        if (null != bundle) {
            val routeNavigator = RouterHelper(requireActivity())
            val fragment = LandingPageFragment.newInstance(bundle)
            // The landing fragment is handed over through ExpiringCache under "Contain:Fragment"
            // before the container route is opened.
            ExpiringCache.getInstance().put("Contain:Fragment", fragment)
            val postCard = routeNavigator.aRouter.build("/app/page/fullscreen/container")
            postCard.navigation(routeNavigator.baseContext)
        }
        (activity as? ViActivity)?.goBack()
    }

    override fun getPageName(): String {
        return "Prelanding"
    }

    /**
     * Enabled from creation and consumes every back press while registered.
     */
    inner class ShieldBackpressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 屏蔽掉back事件
        }
    }
}
