package com.dn.vi.app.base.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A MultiTypeAdapter whose items are replaced through [submitList]: the new list is diffed against
 * the shown one in the background and only the changed rows are notified.
 */
open class MultiTypeDiffAdapter : MultiTypeAdapter() {

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    })

    override var items: List<Any>
        get() = differ.currentList
        set(value) = differ.submitList(value)

    val isEmpty: Boolean
        get() = itemCount == 0

    fun submitList(list: List<Any>?) {
        differ.submitList(list)
    }
}
