/*
 * Gson-mapped wrapper holding the list parsed from the JSON key imgArr.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ImageArrResult(
    @SerializedName("imgArr")
    val imgArr: List<ImgArr>
)
