/*
 * Forwards each list emitted by an observed LiveData straight into the PhotoAdapter, replacing its
 * items.
 */
package com.mc.cpyr.module_photo.fragment

import androidx.lifecycle.Observer
import unnamed.ListPhotoItem
import com.mc.cpyr.module_photo.adapter.PhotoAdapter

class ListObserver(val adapter: PhotoAdapter) : Observer<List<ListPhotoItem>> {
    override fun onChanged(i: List<ListPhotoItem>) {
        adapter.setList(i)
    }
}
