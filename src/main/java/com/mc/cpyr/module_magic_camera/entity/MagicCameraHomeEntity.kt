package com.mc.cpyr.module_magic_camera.entity

import androidx.annotation.DrawableRes
import com.mc.cpyr.lib_camera.FaceType

/**
 * One effect of the home grid: its type, picture, title and one-line description.
 */
data class MagicCameraHomeEntity(
    val type: FaceType,
    @DrawableRes val iconRes: Int,
    val title: String,
    val desc: String
)
