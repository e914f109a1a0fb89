/*
 * Acts as a layout-to-binding mapper for a module that owns no bound layouts, and mainly serves to
 * chain in the mappers of its dependencies. As the tables stand, both lookups are empty, so
 * getDataBinder returns null and getLayoutId returns 0; only convertBrIdToString answers from
 * data, using a fixed table of eight variable names. collectDependencies lists seventeen other
 * module mappers for the data binding library to consult.
 */
package com.mc.cpyr.guide;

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
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the table holds no keys, so the tag
    // check below is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every tag reaches the null check and maps to 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 7.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a fresh mapper instance for another module; the initial capacity of 17 equals
    // the number of add calls.
    ArrayList<DataBinderMapper> listForImports = new ArrayList<DataBinderMapper>(17);
    listForImports.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    listForImports.add(new com.chad.library.DataBinderMapperImpl());
    listForImports.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    listForImports.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    listForImports.add(new com.dn.vi.ext.DataBinderMapperImpl());
    listForImports.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    listForImports.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    listForImports.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    listForImports.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    listForImports.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    listForImports.add(new com.vellafen.openlib.DataBinderMapperImpl());
    listForImports.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    listForImports.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    listForImports.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    listForImports.add(new com.tz.gg.kits.DataBinderMapperImpl());
    listForImports.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    listForImports.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    return listForImports;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdStrings = new SparseArray<>(8);

    static {
      // Index 0 is the _all id, which stands for every property at once; 1 to 7 are variable names
      // in alphabetical order.
      brIdStrings.put(0, "_all");
      brIdStrings.put(1, "customerOpt");
      brIdStrings.put(2, "entity");
      brIdStrings.put(3, "item");
      brIdStrings.put(4, "layout");
      brIdStrings.put(5, "opt");
      brIdStrings.put(6, "titleText");
      brIdStrings.put(7, "vm");
    }
  }
}
