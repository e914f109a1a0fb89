package com.dn.vi.app.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder on a data binding, which binds one item of type [T].
 */
abstract class BindingRecycleHolder<T, B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun onBindViewHolder(item: T, position: Int)
}
