/*
 * Holds a user-profile API response parsed with Gson, with each property bound by SerializedName
 * to its JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Subclasses WxApiResponse, and headimgurl is the only property declared nullable.
 */
data class WXUserInfoBean(
    @SerializedName ("openid") val openid: String,
    @SerializedName ("nickname") val nickname: String,
    @SerializedName ("sex") val sex: Int,
    @SerializedName ("province") val province: String,
    @SerializedName ("city") val city: String,
    @SerializedName ("country") val country: String,
    @SerializedName ("headimgurl") val headimgurl: String?,
    @SerializedName ("privilege") val privilege: List<PrivilegeBean>,
    @SerializedName ("unionid") val unionid: String
): WxApiResponse() {
    /**
     * Has no SerializedName, so under Gson's default naming the JSON key must be privilegeInfo.
     */
    data class PrivilegeBean(
        val privilegeInfo: String)
}
