package com.mc.cpyr.module_magic_camera.entity

import android.graphics.Bitmap

/**
 * One option of the result page: its title and the value sent to the face service (the target
 * age, or the gender for the gender swap), whether it is the checked one, its result once it came
 * back, and whether that result is saved.
 */
class MagicCameraResultEntity(
    val title: String,
    val parameter: Long,
    var isCheck: Boolean = false,
    var result: Result? = null,
    var isSave: Boolean = false
) {
    class Result(val isResult: Boolean, val resultImg: Bitmap?)
}
