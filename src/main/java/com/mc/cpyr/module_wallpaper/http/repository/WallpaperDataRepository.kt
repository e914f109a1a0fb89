/*
 * Fetches wallpaper data by signing the common query parameters and returning only the `data`
 * field of the response.
 */
package com.mc.cpyr.module_wallpaper.http.repository

import unnamed.WallpaperImageArrResult
import com.mc.cpyr.module_wallpaper.http.RetrofitManage
import com.mc.cpyr.module_wallpaper.http.WallpaperApiService
import com.tz.gg.appproxy.config.PlatApis

class WallpaperDataRepository {

    /**
     * The service is resolved on first use, from the shared `RetrofitManage` instance.
     */
    private val service: WallpaperApiService by lazy {
        RetrofitManage.instance.service
    }


    suspend fun getWallpaperDataFromNet(): WallpaperImageArrResult =
        service.getWallpaperFromNet(PlatApis.getSignedQueryString(PlatApis.getCommonParams())).data
}
