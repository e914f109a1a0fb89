/*
 * Seven values, one for each place a dialog or game can be opened from.
 */
package com.mc.cpyr.lib_common.utils

/**
 * 弹窗/游戏的入口来源，EventTracker 按它区分埋点
 */
enum class Source {
    UNLOCK,
    OPEN_RED_PACKET,
    RED_PACKET,
    SUSPENSE,
    MAKE_MONEY,
    TASK,
    LOOK_VIDEO
}
