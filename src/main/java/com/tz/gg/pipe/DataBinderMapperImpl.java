/*
 * Lets data binding turn a view inflated from pi_layout_web into its binding, and turn a layout
 * tag back into the layout's resource id. Every other layout is left to the base adapters mapper
 * returned by collectDependencies. The resource id is first mapped to a local number (1), and the
 * switch in getDataBinder picks the binding by that number. The tag check then confirms the view
 * really is that layout's root.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module: maps its bound layout (pi_layout_web) to its BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_PILAYOUTWEB = 1;

  /**
   * This is keyed by resource id. SparseIntArray.get gives 0 for a missing key, which
   * getDataBinder reads as a layout that is not this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.pipe.R.layout.pi_layout_web, LAYOUT_PILAYOUTWEB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag was not inflated through data binding, so no binding can be made for
      // it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PILAYOUTWEB: {
          if("layout/pi_layout_web_0".equals(tag)) {
            return new com.tz.gg.pipe.databinding.PiLayoutWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pi_layout_web is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the library ask the dependency mappers instead.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This gives null for any array, empty or not.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The map lives in a holder class, so it is built on the first getLayoutId call with a non-null
   * tag, not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/pi_layout_web_0", com.tz.gg.pipe.R.layout.pi_layout_web);
    }
  }
}
