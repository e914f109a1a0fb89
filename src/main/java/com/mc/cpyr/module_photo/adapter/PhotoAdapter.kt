/*
 * Binds each ListPhotoItem to one photo_item_photo cell, which BaseQuickAdapter inflates before
 * calling convert for every item shown.
 */
package com.mc.cpyr.module_photo.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_photo.R
import unnamed.ListPhotoItem

/**
 * The gallery grid: one cropped thumbnail per photo.
 */
class PhotoAdapter : BaseQuickAdapter<ListPhotoItem, BaseViewHolder>(R.layout.photo_item_photo) {
    override fun convert(holder: BaseViewHolder, item: ListPhotoItem) {
        val image = holder.getView<ImageView>(R.id.photo_item_img)
        // Glide is tied to the ImageView, so a recycled cell's earlier load is replaced;
        // centerCrop fills the cell whatever the photo's shape.
        Glide.with(image).load(item.imagePath).centerCrop().into(image)
    }
}
