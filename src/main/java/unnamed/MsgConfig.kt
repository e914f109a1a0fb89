package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The news feed's settings from the online config: which source serves it ([sdkType]: "360" the
 * feed server, "baidu" the Baidu CPU sdk, "toutiao" the Toutiao content sdk) and that source's ids.
 */
open class MsgConfig {

    @SerializedName("sdkType")
    var sdkType: String? = null

    @SerializedName("appId")
    var appId: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("partner")
    var partner: String? = null

    @SerializedName("secureKey")
    var secureKey: String? = null

    /**
     * Toutiao ad code ids by slot: newsList, newsFirst, newsSecond, videoFirst, videoSecond, related.
     */
    @SerializedName("adCodes")
    var adCodes: Map<String, String>? = null

    fun isToutiao(): Boolean = sdkType == SDK_TOUTIAO

    fun isBaidu(): Boolean = sdkType == SDK_BAIDU

    override fun toString(): String = "MsgConfig(sdkType=$sdkType, appId=$appId, code=$code)"

    companion object {
        const val SDK_360 = "360"
        const val SDK_BAIDU = "baidu"
        const val SDK_TOUTIAO = "toutiao"
    }
}
