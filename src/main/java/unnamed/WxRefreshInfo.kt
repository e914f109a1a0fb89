package unnamed

import com.google.gson.annotations.SerializedName

/**
 * WeChat's answer to sns/oauth2/refresh_token (WeChatApi.refreshToken).
 */
data class WxRefreshInfo(
        @SerializedName("access_token") var access_token: String? = "",
        @SerializedName("expires_in") var expires_in: Int? = 0,
        @SerializedName("refresh_token") var refresh_token: String? = "",
        @SerializedName("openid") var openid: String? = "",
        @SerializedName("scope") var scope: String? = ""
)
