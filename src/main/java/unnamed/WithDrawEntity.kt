/*
 * A Gson model whose properties serialize under the names in their SerializedName annotations,
 * with the JSON key package mapped to the packages property. Only lsn is nullable, and every other
 * field must be supplied.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WithDrawEntity(
    @SerializedName("lsn")
    val lsn: String?,
    @SerializedName("appid")
    val appid: String,
    @SerializedName("pid")
    val pid: String,
    @SerializedName("imei")
    val imei: String,
    @SerializedName("openid")
    val openid: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("package")
    val packages: String,
    @SerializedName("withdrawType")
    val withdrawType: String,
    @SerializedName("sign")
    val sign: String
)
