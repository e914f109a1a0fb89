/*
 * Gson model for a response whose "imgArr" field lists wallpaper image entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WallpaperImageArrResult(
    @SerializedName("imgArr")
    val imgArr: List<WallpaperImgArr>
) {
    override fun toString(): String = "ImageArrResult(imgArr=$imgArr)"
}
