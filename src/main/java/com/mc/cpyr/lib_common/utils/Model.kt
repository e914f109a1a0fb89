/*
 * Two values, one for each game that is tracked.
 */
package com.mc.cpyr.lib_common.utils

/**
 * 当前所在的游戏，EventTracker 按它区分埋点
 */
enum class Model {
    LOTTERY,
    PHRASE
}
