/*
 * Fills the home grid from a list of MagicCameraHomeEntity, setting each card's icon, title and
 * description.
 */
package com.mc.cpyr.module_magic_camera.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.entity.MagicCameraHomeEntity

/**
 * The home grid of effects; a tap on a card reaches the item-child listener.
 */
class MagicCameraHomeAdapter(data: MutableList<MagicCameraHomeEntity>) :
    BaseQuickAdapter<MagicCameraHomeEntity, BaseViewHolder>(R.layout.magic_item_home, data) {

    init {
        // With the card registered as a child-click view, taps on it reach the item-child click
        // listener.
        addChildClickViewIds(R.id.magicItemHomeCard)
    }

    override fun convert(holder: BaseViewHolder, item: MagicCameraHomeEntity) {
        // Every field is set on each bind, so recycled cards never keep an older item's content.
        holder.setImageResource(R.id.magicItemHomeIcon, item.iconRes)
            .setText(R.id.magicItemHomeTitle, item.title)
            .setText(R.id.magicItemHomeDesc, item.desc)
    }
}
