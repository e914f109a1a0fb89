/*
 * Serves the data-binding lookups of a module without binding layouts or variables of its own, so
 * the merged app mapper gets a miss for each layout and falls through to the other mappers.
 */
package com.dn.vi.app.cm;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of this vi framework module, which has no bound layouts: it maps no
 * layout and only brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returning null tells the merged mapper to try its next mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is not a layout id, so no tag resolves here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for a missing key: 0 maps to "_all" and any other id to
        // null.
        return BrIdStrings.strings.get(localId);
    }

    static class BrIdStrings {
        static final SparseArray<String> strings = new SparseArray<String>(1);

        static {
            strings.put(0, "_all");
        }
    }
}
