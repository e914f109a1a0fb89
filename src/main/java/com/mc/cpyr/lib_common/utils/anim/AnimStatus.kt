package com.mc.cpyr.lib_common.utils.anim

/**
 * 动画状态，value 为更新中的当前值
 */
data class AnimStatus(
    var isStart: Boolean = false,
    var isEnd: Boolean = false,
    var isUpdating: Boolean = false,
    var value: String? = null
)
