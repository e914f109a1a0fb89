// Stands in for the data-binding mapper that BaseRecyclerViewAdapterHelper's build generates
// (com.chad.library.DataBinderMapperImpl, which the app's module mappers list as a dependency);
// the served AAR (io.github.cymchad 3.0.14) does not carry it. It maps no layout.
package com.chad.library;

/**
 * The data-binding mapper of this module, which maps no layout of its own: the same as the data
 * binding library's base adapters mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
