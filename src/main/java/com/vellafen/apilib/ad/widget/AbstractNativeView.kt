/*
 * Base view for native ad layouts. A subclass supplies its binding and fills it in setData, while
 * getContentView picks the ad's main content: either the ad's own media view or an image loaded
 * from a random URL in its image list.
 */
package com.vellafen.apilib.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import unnamed.AdNativeData
import com.vellafen.apilib.manager.ImageManager
import unnamed.DensityUtil

abstract class AbstractNativeView<T : ViewBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: T by lazy {
        getDataBinding()
    }

    init {
        // Reading the lazy binding here inflates it during construction rather than on first use.
        mBinding
    }

    abstract fun setData(adNativeData: AdNativeData)

    abstract fun getDataBinding(): T

    fun getContentView(adNativeData: AdNativeData): View? {
        // adType 2 supplies its own media view
        return if (adNativeData.adType == 2) {
            adNativeData.mediaView
        } else {
            //默认使用图片普通广告
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                // With a null or empty image list, nothing is loaded and the ImageView stays
                // blank.
                adNativeData.imgList?.randomOrNull()?.let {
                    ImageManager.getInstance()
                        .show(this, it, false, DensityUtil.dp2px(360f), DensityUtil.dp2px(180f))
                }

            }
        }
    }
}
