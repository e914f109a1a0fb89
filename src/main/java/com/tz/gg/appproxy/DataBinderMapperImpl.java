package com.tz.gg.appproxy;

/**
 * The data-binding mapper of this module, which maps no layout of its own: the same as the data
 * binding library's base adapters mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
