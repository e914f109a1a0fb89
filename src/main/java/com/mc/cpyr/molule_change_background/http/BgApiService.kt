package com.mc.cpyr.molule_change_background.http

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ImageArrResult

/**
 * The change-background templates: every tab's images, asked with the signed common parameters.
 */
interface BgApiService {
    @GET("changebg/list")
    suspend fun getImageBgFromNet(@Query("value") params: String): BgImageResponse
}

/** The server's usual wrapper around the template list. */
class BgImageResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: ImageArrResult
)
