package com.vellafen.apilib.ad.entity

/**
 * The ad platform that filled an ad (AdRenderWrap.warpAdItem).
 */
enum class AdSource {
    GDT,
    HEAD_LINE,
    KUAISHOU
}
