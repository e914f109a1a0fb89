/*
 * Gson-mapped record pairing a device's red balance and video count with its identifiers and a
 * sign string; only lsn is declared nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RedpacketBalanceData(
    @SerializedName("lsn")
    val lsn: String?,
    @SerializedName("appid")
    val appid: String,
    @SerializedName("pid")
    val pid: String,
    @SerializedName("imei")
    val imei: String,
    @SerializedName("redBalance")
    val redBalance: Int,
    @SerializedName("videoNums")
    val videoNums: Int,
    @SerializedName("sign")
    val sign: String
)
