/*
 * Asks AppAds for a loader of the ad meta and takes the loader's result on the main thread. It
 * binds that result into a full-width container and lets the render's live state drive the state
 * consumer. Both fields are set only by newInstance and are kept in plain fields, not in
 * arguments. A fragment the system recreates therefore has no meta and closes itself on first
 * visibility.
 */
package com.tz.gg.zz.unlock.style.redPack

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dn.vi.app.base.app.ViFragment
import com.tz.gg.appproxy.AppAds
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import unnamed.ViewGroupAdContainer

/**
 * Template 1 of the unlock ad ("act"): the cross-promotion item of [adMeta] drawn by its ad source
 * into a panel with a close button. The footer states go to [stateConsumer]: 0 loading, 1 shown,
 * 2 clicked, 3 closed; closing or a failed item ends the page.
 */
class UnlockAdTemp1Fragment : ViFragment() {
    private var adMeta: AdMeta? = null
    private var stateConsumer: Consumer<Int>? = null
    private lateinit var adContainer: FrameLayout

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root = FrameLayout(requireContext())
        adContainer = FrameLayout(requireContext()).apply { id = View.generateViewId() }
        root.addView(adContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val close = TextView(requireContext()).apply {
            text = "×"
            setTextColor(Color.WHITE)
            textSize = 20f
            setOnClickListener { close() }
        }
        // Added after the container, the close button draws above the ad in the top-end corner.
        root.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        return root
    }

    override fun onFirstVisible() {
        val meta = adMeta
        // A null meta skips the lookup, and loadMetaIfFound may itself return null. Either way
        // there is nothing to show, so the page ends.
        val loader = meta?.let { AppAds.loadMetaIfFound(requireContext(), it) }
        if (loader == null) {
            activity?.finish()
            return
        }
        // State 0 is sent before subscribing, so loading is reported before any shown or clicked
        // state.
        stateConsumer?.accept(0)
        // Results arrive on the main thread, which LiveData.observe needs and which is also where
        // the render must touch adContainer.
        loader.observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilDestroy())
            .subscribe({ render ->
                render.liveState.observe(this) {
                    when (it) {
                        AdState.EXPOSED -> stateConsumer?.accept(1)
                        AdState.CLICKED -> stateConsumer?.accept(2)
                        AdState.ERROR -> activity?.finish()
                        else -> {}
                    }
                }
                render.bindInto(ViewGroupAdContainer(adContainer), this)
            }, {
                activity?.finish()
            })
    }

    /**
     * Only the button reports state 3. An ERROR from the render or a failed loader finishes the
     * page without sending any state.
     */
    private fun close() {
        stateConsumer?.accept(3)
        activity?.finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(adMeta: AdMeta, stateConsumer: Consumer<Int>): UnlockAdTemp1Fragment {
            return UnlockAdTemp1Fragment().apply {
                this.adMeta = adMeta
                this.stateConsumer = stateConsumer
            }
        }
    }
}
