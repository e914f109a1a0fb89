/*
 * Holds one wallpaper image record read by Gson, with each JSON key mapped onto the property of
 * the same name. Counts and sort keys stay strings, exactly as received.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and copy are the generated data-class versions, and only toString is replaced.
 */
data class WallpaperImgArr(
    @SerializedName("imgSort")
    val imgSort: String,
    @SerializedName("typeSort")
    val typeSort: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("preUrl")
    val preUrl: String,
    @SerializedName("fileType")
    val fileType: String,
    @SerializedName("imgUseCount")
    val imgUseCount: String,
    @SerializedName("imgLikeCount")
    val imgLikeCount: String,
) {
    // Text form uses the name ImgArr
    override fun toString(): String =
        "ImgArr(imgSort=$imgSort, typeSort=$typeSort, name=$name, type=$type, url=$url, preUrl=$preUrl, fileType=$fileType, imgUseCount=$imgUseCount, imgLikeCount=$imgLikeCount)"
}
