package com.mc.cpyr.lib_camera.entity

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType

/**
 * A compressed photo ready for the face services: its file, the upright bitmap, that bitmap as
 * base64, and the effect chosen for it.
 */
data class CameraData(
    val imgPath: String?,
    val bitmap: Bitmap?,
    val base64: String?,
    val type: FaceType
)
