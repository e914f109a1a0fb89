package com.mc.cpyr.txapi.common

import com.google.gson.annotations.SerializedName

/**
 * The server-time answer read by TimeStampUtils: `{"data": {"t": "<milliseconds>"}}`.
 */
class TimestampResponse(
    @SerializedName("data")
    val timeStamp: TimeStamp
) {
    class TimeStamp(val t: String)
}
