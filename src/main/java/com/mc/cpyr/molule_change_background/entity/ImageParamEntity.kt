package com.mc.cpyr.molule_change_background.entity

/**
 * One template image of a tab as the list shows it: the server's fields, the "N people use it"
 * text, and the cell size in pixels.
 */
data class ImageParamEntity(
    val typeSort: String,
    val imgSort: String,
    val url: String,
    val name: String,
    val useCount: String,
    val likeCount: String,
    val width: Int,
    val height: Int
)
