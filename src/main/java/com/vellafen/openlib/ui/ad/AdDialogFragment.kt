/*
 * Shows one full-screen ad, named in the fragment's arguments, inside a transparent, undimmed
 * dialog and reports its lifecycle to an optional status callback. After the activity is created,
 * the ad name goes first to AppAds: if an interceptor takes it, the inner notifier relays that
 * ad's events; otherwise AdManager renders it into the binding's ad layout and the status lambda
 * drives the UI. Both paths share mAdCallback and clear it before dismissing on a terminal status,
 * so onDismiss does not report CLOSE a second time. The binding must be inflated before
 * onActivityCreated runs, and setAdCallback should be called before the dialog is shown.
 */
package com.vellafen.openlib.ui.ad

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.apilib.ad.entity.AdRenderType
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.vellafen.openlib.R
import com.vellafen.openlib.databinding.OpenDialogAdBinding
import com.tz.gg.appproxy.AppAds
import unnamed.ActivityAdContainer
import unnamed.AdLoadInterceptor
import unnamed.Callback3 as Callback
import unnamed.ViewGroupTarget as FrameAdContainer
import unnamed.OpenLog
import unnamed.SystemUiHelper
import com.dn.vi.app.cm.log.VLog

/**
 * Registers the fragment under this route path so it can be looked up by path as well as built
 * with newInstance.
 */
@Route(path = "/open/dialog/ad")
class AdDialogFragment : LightDialogBindingFragment() {

    private lateinit var mBinding: OpenDialogAdBinding
    /**
     * Receives every status from either ad path; null means nothing is reported, including the
     * CLOSE sent from onDismiss.
     */
    private var mAdCallback: Callback<AdStatus>? = null

    /**
     * Together with the size and transparent background below, this makes the dialog cover the
     * whole window from the top edge.
     */
    override val gravity get() = Gravity.CENTER_HORIZONTAL or Gravity.TOP
    override val dialogWindowHeight get() = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogWindowWidth get() = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogBackgroundDrawable: Drawable get() =
        ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.run {
            SystemUiHelper.hideSystemUI(this)
        }

        // Set true whenever an ad name exists, whichever path is taken; a later failure is handled
        // by the status callbacks, not by this flag.
        var showAdSuccess = false
        val bundle = arguments
        if (bundle == null) {
            OpenLog.INSTANCE.i(TAG, "onActivityCreated: bundle is null")
        } else {
            val adType = bundle.getString(BUNDLE_AD_NAME)
            if (adType == null) {
                OpenLog.INSTANCE.i(TAG, "onActivityCreated: adType is null")
            } else {
                // When this returns true, the interceptor shows the ad in the activity's container
                // and reports through the notifier, so AdManager is skipped.
                val isAdInterceptor =
                    AppAds.isAdInterceptor(
                        adType,
                        requireContext(),
                        container = ActivityAdContainer(requireActivity()),
                        lifecycleOwner = requireActivity(),
                        notifier = AdInterceptCallbackNotifier(adType)
                    )
                OpenLog.INSTANCE.i(TAG, "onActivityCreated: adName:$adType isInterceptor:$isAdInterceptor")
                if (!isAdInterceptor) {
                    AdManager.getInstance().showAd(
                        adType,
                        AdRenderType.FULL,
                        FrameAdContainer(mBinding.adLayout),
                        lifecycleOwner = this
                    ) {
                        OpenLog.INSTANCE.i(TAG, "showAd: adStatus:$it")
                        // The status is forwarded before the dialog reacts to it, so the listener
                        // still receives terminal statuses.
                        mAdCallback?.callback(it.adStatus)
                        when (it.adStatus) {
                            AdStatus.SHOW_SUCCESS -> {
                                mBinding.loadingLayout.visibility = View.GONE
                            }
                            // Load failure, show failure, unknown and close are all terminal: the
                            // callback is cleared first so the dismissal does not emit an extra
                            // CLOSE.
                            AdStatus.LOAD_FAILED -> {
                                //dialog弹窗关闭
                                mAdCallback = null
                                dismissAllowingStateLoss()
                            }
                            AdStatus.SHOW_FAILED -> {
                                //dialog弹窗关闭
                                mAdCallback = null
                                dismissAllowingStateLoss()
                            }
                            // The ad layout becomes visible on load, but the loading view stays up
                            // until SHOW_SUCCESS hides it.
                            AdStatus.LOAD_SUCCESS -> {
                                mBinding.adLayout.visibility = View.VISIBLE
                            }
                            AdStatus.UNKNOWN -> {
                                //dialog弹窗关闭
                                mAdCallback = null
                                dismissAllowingStateLoss()
                            }
                            AdStatus.CLOSE -> {
                                //dialog弹窗关闭
                                mAdCallback = null
                                dismissAllowingStateLoss()
                            }
                            else -> {
                            }
                        }
                    }
                }
                showAdSuccess = true
            }
        }

        // Reached without an ad name or arguments, so the empty dialog closes at once.
        if (!showAdSuccess) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                // No dimming, so nothing behind the transparent dialog is darkened.
                setDimAmount(0f)
            }
        }
    }

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        mBinding = OpenDialogAdBinding.inflate(inflater, container, false)
        // Starting state: loading shown, ad hidden until a LOAD_SUCCESS status arrives.
        mBinding.loadingLayout.visibility = View.VISIBLE
        mBinding.adLayout.visibility = View.GONE
        return mBinding
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only reports CLOSE when a dismissal did not go through one of the paths that clear the
        // callback first.
        mAdCallback?.callback(AdStatus.CLOSE)
    }

    companion object {
        const val TAG = "AdDialogFragment"
        const val BUNDLE_AD_NAME = "ad_name"

        @JvmStatic
        fun newInstance(
            adName: String,
        ): AdDialogFragment {
            return AdDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_AD_NAME, adName)
                }
            }
        }
    }


    inner class AdInterceptCallbackNotifier(adPosition: String) : AdLoadInterceptor.Callback(adPosition) {
        override fun clicked() {
            mAdCallback?.callback(AdStatus.CLICK)
        }

        override fun closed() {
            mAdCallback?.callback(AdStatus.CLOSE)
            finished()
        }

        override fun error() {
            mAdCallback?.callback(AdStatus.SHOW_FAILED)
            finished()
        }

        /**
         * Any exception from touching the binding, such as an uninitialized lateinit, is swallowed
         * so the status is still reported.
         */
        override fun exposed() {
            mAdCallback?.callback(AdStatus.SHOW_SUCCESS)
            try {
                mBinding.loadingLayout.visibility = View.GONE
            } catch (e: Exception) {
                // nop
            }
        }

        /**
         * Clears the callback before dismissing so onDismiss stays silent; dismissal errors are
         * logged, not thrown.
         */
        fun finished() {
            mAdCallback = null
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                VLog.printErrStackTrace(e, "ad dialog cb finish error")
            }
        }
    }

    /**
     * Returns the fragment so the call can be chained after newInstance; a later call replaces the
     * earlier listener.
     */
    fun setAdCallback(adCallback: Callback<AdStatus>): AdDialogFragment {
        mAdCallback = adCallback
        return this
    }
}
