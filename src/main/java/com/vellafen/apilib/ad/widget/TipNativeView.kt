/*
 * Shows one native ad as an icon, title and optional logo in an ApiAdTipNativeBinding layout.
 * setData fills those views from AdNativeData, then passes the icon and title as click targets to
 * the ad's register listener. It also sends close-icon taps to the ad's close listener through
 * CloseClickListener.
 */
package com.vellafen.apilib.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.AdNativeData
import com.vellafen.apilib.databinding.ApiAdTipNativeBinding
import com.vellafen.apilib.manager.ImageManager

class TipNativeView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractNativeView<ApiAdTipNativeBinding>(context, attr, defStyleAttr) {

    companion object {
        const val TAG = "SimpleNativeView"
    }

    override fun getDataBinding(): ApiAdTipNativeBinding =
        ApiAdTipNativeBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(adNativeData: AdNativeData) {

        ImageManager.getInstance().show(mBinding.adIconIv, adNativeData.iconUrl)

        mBinding.adTitleTv.text = adNativeData.title

        val logoBitmap = adNativeData.logoBitmap
        // A null or recycled bitmap is skipped, so the logo view keeps its earlier image; drawing
        // a recycled bitmap would throw.
        if (logoBitmap != null && !logoBitmap.isRecycled) {
            mBinding.adLogoIv.setImageBitmap(logoBitmap)
        }

        // Views that respond to ad clicks
        val clickViewList = ArrayList<View>().apply {
            add(mBinding.adIconIv)
            add(mBinding.adTitleTv)
        }

        // Only the icon and title are passed as click views, so taps on the logo or close icon do
        // not count as ad clicks.
        adNativeData.registerListener.registerAd(
            this@TipNativeView,
            clickViewList,
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        mBinding.adCloseIv.setOnClickListener(CloseClickListener(adNativeData))
    }
}
