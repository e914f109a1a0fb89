package com.mc.cpyr.module_magic_camera.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.entity.MagicCameraResultEntity

/**
 * The row of options under the result; the checked one is marked, and a tap reaches the
 * item-child listener.
 */
class MagicCameraResultAdapter(data: MutableList<MagicCameraResultEntity>) :
    BaseQuickAdapter<MagicCameraResultEntity, BaseViewHolder>(R.layout.magic_item_result, data) {

    init {
        addChildClickViewIds(R.id.magicItemResultTitle)
    }

    override fun convert(holder: BaseViewHolder, item: MagicCameraResultEntity) {
        holder.setText(R.id.magicItemResultTitle, item.title)
        holder.getView<android.view.View>(R.id.magicItemResultTitle).isSelected = item.isCheck
    }
}
