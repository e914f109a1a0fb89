/*
 * Builds a native ad view by filling the template from adRender with the ad's cover image, texts,
 * button label, optional video and logo. It then attaches the template's root to the render's
 * container and registers it for click handling. onCreateView is called with the inflater and
 * container before any template field is read. The template is fetched from adRender on each
 * access of toutiaoNativeTemplate.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.tz.gg.zz.adsmodule.R

import unnamed.AdsLog.unityLog

internal class NativeAdViewCreator(private val adRender: AdRender) : ViewFactory {
    override fun createView(context: Context, adNativeData: AdNativeData): View? {
        unityLog.i("preRender native ad., [${adRender.aid}]")
        // This throws if the render has no container.
        val container = adRender.container!!
        val aid = adRender.aid
        toutiaoNativeTemplate.onCreateView(LayoutInflater.from(context), container.container)
        val nativeTemplate = toutiaoNativeTemplate

        val imgList = adNativeData.imgList
        // Only the first image becomes the cover, and a null or empty list leaves the cover
        // untouched.
        if (!imgList.isNullOrEmpty()) {
            val source = imgList.first()
            nativeTemplate.cover?.bindImageUrl(source, false, null)
        }
        nativeTemplate.title?.text = adNativeData.title
        nativeTemplate.subTitle?.text = adNativeData.desc
        nativeTemplate.icon?.bindImageUrl(adNativeData.iconUrl, false, null)
        nativeTemplate.btn?.apply {
            // A null or empty button text falls back to the download-now string resource.
            val text = adNativeData.btnText?.takeIf { it.isNotEmpty() }
            if (text != null) {
                this.setText(text)
            } else {
                this.setTextResource(R.string.ads__download_now)
            }
        }
        // ad type 2 carries a video
        if (adNativeData.adType == 2) {
            unityLog.i("tt has video. $aid")
            nativeTemplate.video?.let { img ->
                img.removeAllViews()
                val mediaView = adNativeData.mediaView?.apply {
                    this.setBackgroundColor(Color.TRANSPARENT)
                }
                // -1 is MATCH_PARENT, so the media view fills the slot in both directions.
                val lp = ViewGroup.LayoutParams(-1, -1)
                if (mediaView != null) img.addView(mediaView, lp)
                img.visibility = View.VISIBLE
            }
        }
        nativeTemplate.adMark.let {
            val view = nativeTemplate.adMarkSource
            if (view != null) {
                if (adNativeData.logoBitmap != null) {
                    if (view is ImageView) {
                        view.setImageBitmap(adNativeData.logoBitmap)
                    } else {
                        // A view that is not an ImageView gets the logo as its background instead.
                        view.setBackgroundDrawable(BitmapDrawable(adNativeData.logoBitmap))
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
        }
        container.addView(nativeTemplate.rootView)
        // The root is registered with LayoutParams of width MATCH_PARENT (-1) and height
        // WRAP_CONTENT (-2).
        adNativeData.registerListener.registerAd(
            nativeTemplate.rootView as ViewGroup,
            nativeTemplate.clickViewList,
            FrameLayout.LayoutParams(-1, -2)
        )
        return nativeTemplate.rootView
    }

    val toutiaoNativeTemplate
        get() = adRender.toutiaoNativeTemplate
}
