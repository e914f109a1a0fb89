package com.mc.cpyr.lib_camera

/**
 * The face effects of the magic camera; value is the title each one shows.
 */
enum class FaceType(val value: String) {
    BACK_CHILDHOOD("童年照"),
    CARTOON("卡通化"),
    AGE_CHANGE("变老"),
    SWAP_GENDER("性别转换")
}
