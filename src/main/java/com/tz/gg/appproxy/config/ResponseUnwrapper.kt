/*
 * RxJava mapper from a response to its data: any code other than 200 throws ApiResponseException
 * carrying the code and message, and null data under code 200 fails the !! check.
 */
package com.tz.gg.appproxy.config

import io.reactivex.rxjava3.functions.Function
import unnamed.OnlineConfigResponse
import unnamed.OnlineConfigData

object ResponseUnwrapper : Function<OnlineConfigResponse<OnlineConfigData>, OnlineConfigData> by Function<OnlineConfigResponse<OnlineConfigData>, OnlineConfigData>({
    it: OnlineConfigResponse<OnlineConfigData> ->
    if (it.code != 200) {
        throw ApiResponseException("ol config got a err code [${it.code}], ${it.msg}", it.code, it.msg ?: "")
    }
    it.data!!
})
