/*
 * Binds each PhraseItem to a phrase_item_phrase cell on every bind: its word as text, its
 * visibility from isWord and its selected state from isBlank.
 */
package com.mc.cpyr.module_phrase.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.ui.PhraseItem

/**
 * 题目网格：成语的格子显示字，空格留白待填，其余格子隐藏
 */
class PhraseAdapter(list: MutableList<PhraseItem>) :
    BaseQuickAdapter<PhraseItem, BaseViewHolder>(R.layout.phrase_item_phrase, list) {

    override fun convert(holder: BaseViewHolder, item: PhraseItem) {
        holder.setText(R.id.phrase_item_word_tv, item.word)
        // INVISIBLE rather than GONE keeps the cell's space, so non-word cells still hold their
        // place in the grid.
        holder.itemView.visibility = if (item.isWord) android.view.View.VISIBLE else android.view.View.INVISIBLE
        holder.itemView.isSelected = item.isBlank
    }
}
