/*
 * Maps the ppp_item_console layout to its data binding for the data binding library, and passes
 * every other layout on to the base adapters mapper listed by collectDependencies. A layout's
 * resource id is first turned into a local constant through the static lookup table. getDataBinder
 * then checks the root view's tag before it builds a PppItemConsoleBindingImpl.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of this module: maps its bound layout (the debug console's item) to its
 * BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_PPPITEMCONSOLE = 1;

  /**
   * SparseIntArray.get returns 0 for an id that is not in the table, and 0 matches no local
   * constant, so layouts of other modules fall through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tz.gg.appproxy.R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts not mapped here are looked up in this dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == LAYOUT_PPPITEMCONSOLE) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The root tag must be the layout's first variant; any other tag throws rather than binding
      // views the layout does not have.
      if ("layout/ppp_item_console_0".equals(tag)) {
        return new com.tz.gg.appproxy.databinding.PppItemConsoleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ppp_item_console is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so every such request returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder: the matching tag gives the layout id,
    // any other tag gives 0.
    return "layout/ppp_item_console_0".equals(tag) ? com.tz.gg.appproxy.R.layout.ppp_item_console : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids have names here, so every id reads as null.
    return null;
  }
}
