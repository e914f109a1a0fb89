package com.mc.cpyr.module_player;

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
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Also consults the base adapters mapper, so its bindings still resolve.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        return BrIdStrings.strings.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray yields 0 for an id it lacks, so unknown layouts return null below.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        boolean z = true;
        if (i2 <= 0) {
            return null;
        }
        // A tagged view gives null; an untagged view of a known layout throws.
        if (view.getTag() != null) {
            z = false;
        }
        if (!z) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        int i = 0;
        if (str == null) {
            return 0;
        }
        // A name missing from the map gives 0, the same as a null name.
        Integer num = LayoutIdMap.layoutIds.get(str);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and empty checks run before viewArr[0] is read.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdStrings {
        public static final SparseArray<String> strings = new SparseArray<>(1);

        static {
            strings.put(0, "_all");
        }
    }
}
