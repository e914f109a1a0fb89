package com.mc.cpyr.molule_change_background.entity

import unnamed.ListPhotoEntity

/**
 * One folder of the gallery: its name and its images, in the order they were added.
 */
class FolderEntity(
    val name: String,
    images: List<ListPhotoEntity> = emptyList()
) {
    val images: MutableList<ListPhotoEntity> = images.toMutableList()

    fun addImage(image: ListPhotoEntity) {
        images.add(image)
    }
}
