/*
 * Two choices of animation kind, each described on its own value.
 */
package com.mc.cpyr.lib_common.utils.anim

enum class AnimType {
    /** 旋转 */
    ROTATION,

    /** 数值变化 */
    VALUE
}
