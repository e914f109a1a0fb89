@file:JvmName("ImageLoader")

package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads the image at url into the view, cropped to a circle or with rounded corners of radius px.
 * An empty url leaves the view as it is.
 */
fun ImageView.bindImageUrl(url: String?, isCircle: Boolean, radius: Int?) {
    if (url.isNullOrEmpty()) {
        return
    }
    var request = Glide.with(this).load(url)
    if (isCircle) {
        request = request.transform(CircleCrop())
    } else if (radius != null && radius > 0) {
        request = request.transform(RoundedCorners(radius))
    }
    request.into(this)
}

/** Hides the view (GONE) when gone is true, shows it otherwise. */
fun bindIsGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}
