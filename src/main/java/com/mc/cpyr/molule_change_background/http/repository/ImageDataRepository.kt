/*
 * Fetches background image data over the network, taking the service once from the shared manager
 * and reusing it.
 */
package com.mc.cpyr.molule_change_background.http.repository

import unnamed.ImageArrResult
import com.mc.cpyr.molule_change_background.http.RetrofitManage
import com.tz.gg.appproxy.config.PlatApis

class ImageDataRepository {
    private val service by lazy {
        RetrofitManage.instance.service
    }

    /**
     * Builds the common parameters, signs them into one query string sent as params, and returns
     * only the data field of the response.
     */
    suspend fun getImageDataFromNet(): ImageArrResult {
        val params = PlatApis.getCommonParams()
        val url = PlatApis.getSignedQueryString(params)
        return service.getImageBgFromNet(params = url).data
    }
}
