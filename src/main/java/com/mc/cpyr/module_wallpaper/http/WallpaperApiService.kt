package com.mc.cpyr.module_wallpaper.http

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.WallpaperImageArrResult

/**
 * The wallpaper catalogue: every type and entry, asked with the signed common parameters.
 */
interface WallpaperApiService {
    @GET("wallpaper/list")
    suspend fun getWallpaperFromNet(@Query("value") params: String): WallpaperResponse
}

/** The server's usual wrapper around the catalogue. */
class WallpaperResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: WallpaperImageArrResult
)
