/*
 * Holds one native ad's text, icon URL, logo bitmap, image URLs or media view, and a listener that
 * receives the host view group, clickable views and layout params so the ad can be registered.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

data class AdNativeData(
    val title: String,
    val desc: String,
    val btnText: String,
    val iconUrl: String,
    val logoBitmap: Bitmap?,
    val adType: Int,
    val imgList: List<String>?,
    val mediaView: View?,
    val registerListener: RegisterListener,
    var closeListener: View.OnClickListener? = null
) {
    /**
     * Implemented by the ad source to bind clicks to the given views.
     */
    interface RegisterListener {
        fun registerAd(parent: ViewGroup, views: List<View>, params: FrameLayout.LayoutParams)
    }

    companion object {
        const val AD_TYPE_IMG = 1
        const val AD_TYPE_VIDEO = 2
    }
}
