package com.tz.gg.appproxy.config

import io.reactivex.rxjava3.functions.Function
import unnamed.ApiResponse2
import unnamed.OnlineConfigData

object ResponseUnwrapper : Function<ApiResponse2<OnlineConfigData>, OnlineConfigData> by Function<ApiResponse2<OnlineConfigData>, OnlineConfigData>({
    it: ApiResponse2<OnlineConfigData> ->
    if (it.code != 200) {
        throw ApiResponseException("ol config got a err code [${it.code}], ${it.msg}", it.code, it.msg ?: "")
    }
    it.data!!
})
