package com.vellafen.apilib.ad.entity

/**
 * The native view template an ad is shown in (NativeAdViewFactory); NORMAL gets the default one.
 */
enum class AdRenderType {
    NORMAL,
    FULL,
    SIMPLE,
    BANNER,
    TIP
}
