package com.mc.cpyr.module_wallpaper.http.repository

import com.mc.cpyr.module_wallpaper.http.ImageArrResult
import com.mc.cpyr.module_wallpaper.http.RetrofitManage
import unnamed.WallpaperApiService
import com.tz.gg.appproxy.config.PlatApis

class WallpaperDataRepository {

    private val service: WallpaperApiService by lazy {
        RetrofitManage.instance.service
    }


    /**
     * Sends the signed common parameters and returns only the response's data field, dropping the
     * rest.
     */
    suspend fun getWallpaperDataFromNet(): ImageArrResult =
        service.getWallpaperFromNet(PlatApis.getSignedQueryString(PlatApis.getCommonParams())).data
}
