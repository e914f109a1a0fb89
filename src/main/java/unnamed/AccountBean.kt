/*
 * Holds an account record filled from JSON, with each property bound by SerializedName to its key,
 * and usable wherever WxApiResponse is expected.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep values such as empty strings,
 * sex 1 and times 0.
 */
data class AccountBean(
        @SerializedName("access_token") var access_token: String? = "",
        @SerializedName("expires_in") var expires_in: Int? = 0,
        @SerializedName("refresh_token") var refresh_token: String? = "",
        @SerializedName("openid") var openid: String? = "",
        @SerializedName("scope") var scope: String? = "",
        @SerializedName("unionid") var unionid: String? = "",
        //昵称
        @SerializedName("nickname") var nickname: String? = "",
        //性别
        @SerializedName("sex") var sex: Int? = 1,
        @SerializedName("headimgurl") var headimgurl: String? = "",
        @SerializedName("province") var province: String? = "",
        @SerializedName("city") var city: String? = "",
        @SerializedName("country") var country: String? = "",
        @SerializedName("createdTime") var createdTime: Long = 0,
        @SerializedName("updateTime") var updateTime: Long = 0
) : WxApiResponse()
