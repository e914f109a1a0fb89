/*
 * Default native ad layout. setData clears the container and inserts the content view from
 * getContentView at 180dp high. It then fills the icon, title, description, button text and logo,
 * and finally passes five of its views to the ad's register listener. The binding inflates
 * straight into this view.
 */
package com.vellafen.apilib.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.AdNativeData
import com.vellafen.apilib.databinding.ApiAdDefaultNativeBinding
import com.vellafen.apilib.manager.ImageManager
import unnamed.DensityUtil
import java.util.ArrayList

class DefaultNativeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractNativeView<ApiAdDefaultNativeBinding>(context, attrs, defStyleAttr) {

    override fun setData(adNativeData: AdNativeData) {
        mBinding.containerLayout.let {
            // Clearing first keeps repeated setData calls from stacking content views.
            it.removeAllViews()
            it.addView(getContentView(adNativeData), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(180f)))
        }
        ImageManager.getInstance().show(mBinding.adIconIv, adNativeData.iconUrl)
        mBinding.adTitleTv.text = adNativeData.title
        mBinding.adDescTv.text = adNativeData.desc
        mBinding.adBtn.text = adNativeData.btnText
        val logoBitmap = adNativeData.logoBitmap
        // A recycled bitmap cannot be drawn, so in that case the logo view keeps whatever image it
        // already had.
        if (logoBitmap != null && logoBitmap.isRecycled.not()) {
            mBinding.adLogoIv.setImageBitmap(logoBitmap)
        }
        // These five views go to registerAd together with this root view and a full-width,
        // wrap-content layout.
        ArrayList<View>().apply {
            add(mBinding.containerLayout)
            add(mBinding.adIconIv)
            add(mBinding.adTitleTv)
            add(mBinding.adDescTv)
            add(mBinding.adBtn)
        }.let {
            //注册事件
            adNativeData.registerListener.registerAd(this, it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    }

    override fun getDataBinding(): ApiAdDefaultNativeBinding {
        // Passing true for attachToParent adds the inflated layout to this view directly.
        return ApiAdDefaultNativeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        const val TAG = "DefaultNativeView"
    }
}
