/*
 * Models a news feed entry that Gson fills from short JSON keys; the derived fields are filled
 * afterwards. Once parsing is done, processData splits rawImages into images and turns timestamp
 * into the date text. Gson skips the transient fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

open class NewsArticle {
    companion object {
        const val C_TYPE_NEWS = "news"

        const val C_TYPE_VIDEO = "video"

        const val C_TYPE_AD = "ad"

        const val C_TYPE_IMAGE = "image"
    }

    @SerializedName("f")
    var from = ""

    @SerializedName("u")
    var url = ""

    @SerializedName("t")
    var title = ""

    @SerializedName("p")
    var timestamp = ""

    @SerializedName("i")
    var rawImages = ""

    @Transient
    var images: List<String>? = null

    @SerializedName("cmt_num")
    var cmtNum = ""

    @SerializedName("display")
    var js: String? = ""

    @SerializedName("c")
    var cType: String? = ""

    @Transient
    var date = ""

    fun formatDate() {
        // The timestamp is in seconds, so 86400 becomes Date(86400000); a non-numeric or empty
        // value leaves date unchanged.
        val tmp = timestamp.toLongOrNull()
        if (null != tmp) {
            date = DateFormatUtils.formatDateYMD(Date(tmp * 1000))
        }
    }

    fun processData() {
        splitUrl()
        formatDate()
    }

    fun splitUrl() {
        if (rawImages.isNotEmpty()) {
            // "a.jpg|b.jpg" yields two entries; an empty rawImages leaves images untouched.
            val split = rawImages.split('|')
            if (split.isNotEmpty()) {
                images = split
            }
        }
    }
}
