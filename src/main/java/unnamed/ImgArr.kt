/*
 * Holds one image record that Gson maps from JSON keys of the same names; every field, the counts
 * included, stays a String.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ImgArr(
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
    @SerializedName("imgUseCount")
    val imgUseCount: String,
    @SerializedName("imgLikeCount")
    val imgLikeCount: String
)
