/*
 * Shows each PhraseAnswer's word in a phrase_item_answer cell, marked selected while check is
 * true. It adds a click listener that receives the clicked item itself, and a lookup of a cell's
 * view through the RecyclerView's layout manager.
 */
package com.mc.cpyr.module_phrase.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_phrase.R
import unnamed.PhraseAnswer

/**
 * 候选答案网格
 */
class PhraseAnswerAdapter(list: MutableList<PhraseAnswer>) :
    BaseQuickAdapter<PhraseAnswer, BaseViewHolder>(R.layout.phrase_item_answer, list) {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, data: PhraseAnswer?)
    }

    /**
     * Wraps the base adapter's click callback and resolves the position with getItemOrNull, so an
     * out-of-range position yields null data instead of throwing.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        setOnItemClickListener { _, view, position ->
            listener.onItemClick(view, position, getItemOrNull(position))
        }
    }

    /**
     * Gives null when the recycler has no layout manager or the position has no laid-out view,
     * such as a cell scrolled off screen.
     */
    fun getViewByPosition(recyclerView: RecyclerView, position: Int): View? {
        return recyclerView.layoutManager?.findViewByPosition(position)
    }

    override fun convert(holder: BaseViewHolder, item: PhraseAnswer) {
        holder.setText(R.id.phrase_answer_word_tv, item.word)
        holder.itemView.isSelected = item.check
    }
}
