/*
 * Shows a splash ad inside a fragment and reports how it ended as numeric codes sent through one
 * shared BtnInterfaceObserver. showReplace puts the fragment over the activity's content area and
 * returns an Observable from that observer. onActivityCreated starts a five-second timeout, loads
 * the "splash" ad into the binding's container, and watches the ad's state. Exposure cancels the
 * timeout. A click sends -1, an error -2, and a close or timeout -3. An error or a close also
 * removes the fragment.
 */
package com.vellafen.openlib.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.helper.TimeoutCont
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.vellafen.openlib.databinding.OpenLayoutSplashAdBinding
import com.tz.gg.appproxy.AppAds
import com.tz.gg.pipe.R
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.core.Observable
import unnamed.AdAnalytics
import unnamed.ViewGroupAdContainer
import unnamed.considerLog
import unnamed.observeForeverSafe
import unnamed.removeFromParent
import com.dn.vi.app.cm.log.VLog

class SplashAdFragment : DatabindingFragment<OpenLayoutSplashAdBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): SplashAdFragment {
            val fragment = SplashAdFragment()
            val args: Bundle = Bundle()

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Removes this fragment from its parent manager. Reading parentFragmentManager throws when the
     * fragment is not attached; that exception becomes null, so the safe calls skip the whole
     * transaction. commitAllowingStateLoss lets the removal go through even after the activity's
     * state was saved.
     */
    private fun performNext() {
        try {
            parentFragmentManager
        } catch (e: Exception) {
            null
        }?.beginTransaction()?.apply {
            remove(this@SplashAdFragment)
        }?.commitAllowingStateLoss()
    }

    /**
     * Made on first use and shared by showReplace and the ad-state observer, so every code
     * dispatched below goes through the same instance that showReplace used.
     */
    private val dispatch by lazy {
        BtnInterfaceObserver(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AdAnalytics.INSTANCE.sendEvent("app_splash_start")
        // Give up on the splash ad if it is not exposed within 5 seconds.
        val drone = TimeoutCont(getScope()).createJob(DateUtils.SECOND_IN_MILLIS * 5L) {
            if (considerLog(1)) {
                VLog.d("on splash display timeout")
            }
            dispatch.dispatchButtonClickObserver(-3)
        }

        requireContext().run {
            val container = binding.container
            val target = ViewGroupAdContainer(container)
            // Stores the wrapper on the container view under R.id.itemContainer, next to the
            // container it wraps.
            container.setTag(R.id.itemContainer, target)
            AppAds.loadInto("splash", this, target, viewLifecycleOwner, { render ->
                render.liveState.observeForeverSafe(viewLifecycleOwner,
                    object : Observer<AdState> {
                        override fun onChanged(it: AdState) {
                            it ?: return
                            if (considerLog(1)) {
                                VLog.d("on splash ad state : $it")
                            }
                            // Any state at or past EXPOSED marks the timeout job done, so an ad
                            // that is already showing is not also reported as a timeout.
                            if (it.isAtLeast(AdState.EXPOSED)) {
                                drone.done()
                            }

                            when (it) {
                                AdState.CLICKED -> {
                                    dispatch.dispatchButtonClickObserver(-1)
                                }
                                AdState.ERROR -> {
                                    if (considerLog(3)) {
                                        VLog.w("ad load error")
                                    }
                                    dispatch.dispatchButtonClickObserver(-2)
                                    performNext()
                                }
                                // Once the ad is shown, the container gets a white background and
                                // the bgSplash view is taken out of its parent.
                                AdState.EXPOSED -> {
                                    binding.container.background =
                                        ColorDrawable(Color.WHITE)
                                    binding.bgSplash.removeFromParent()
                                }
                                AdState.CLOSED -> {
                                    dispatch.dispatchButtonClickObserver(-3)
                                    performNext()
                                }
                                else -> {
                                }
                            }
                        }

                    })
            })
        }
    }

    /**
     * Puts this fragment in android.R.id.content under the tag "splash_ad"; callers get the
     * outcome codes through the returned Observable.
     */
    fun showReplace(fm: FragmentManager): Observable<Int> =
        dispatch.rxReplace(fm, android.R.id.content, "splash_ad", this)

    /**
     * attachToParent is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenLayoutSplashAdBinding =
        OpenLayoutSplashAdBinding.inflate(inflater, container, false)
}
