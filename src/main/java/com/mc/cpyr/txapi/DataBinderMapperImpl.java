/*
 * Resolves data-binding layout ids, tags and BR ids for this module, and lists the base adapters
 * mapper as its only dependency. While both lookup tables stay empty, getLayoutId gives 0 for
 * every tag. getDataBinder never builds a binding: it either returns null or throws.
 */
package com.mc.cpyr.txapi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * While empty, get() yields the default 0 for any layout id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, so any other id gives null.
        return BrIdStrings.strings.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        boolean untagged = true;
        // A result of 0 means this mapper does not handle the layout, so null is returned before
        // the view's tag is checked.
        if (localizedLayoutId <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            untagged = false;
        }
        if (!untagged) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        int layoutId = 0;
        if (tag == null) {
            return 0;
        }
        // An unknown tag leaves layoutId at 0.
        Integer value = LayoutIdMap.layoutIds.get(tag);
        if (value != null) {
            layoutId = value.intValue();
        }
        return layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Applies the same checks as the single-view overload, using only the first view's tag.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class LayoutIdMap {
        /**
         * Starts with no entries, so every lookup misses until something is put in.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> strings = new SparseArray<>(1);

        static {
            strings.put(0, "_all");
        }
    }
}
