/*
 * Lets the data-binding runtime turn a layout id, or the tag on an inflated root, into the binding
 * for one of this module's four bound layouts. getLayoutId maps a root tag such as
 * "layout/open_dialog_ad_0" to its R.layout id. getDataBinder maps that id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 4, checks the tag again, and builds the
 * matching BindingImpl. Layout ids outside the four give null. collectDependencies places the
 * library's base-adapters mapper alongside this one.
 */
package com.vellafen.openlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module: maps its bound layouts to their BindingImpl classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, leaving 0
   * to mean "not one of these layouts".
   */
  public static final int LAYOUT_OPENDIALOGAD = 1;

  public static final int LAYOUT_OPENLAYOUTSPLASHAD = 2;

  public static final int LAYOUT_OPENLAYOUTPRELANDING = 3;

  public static final int LAYOUT_OPENFRAGMENTLANDINGPAGE = 4;

  /**
   * Keyed by R.layout id, with the local numbers above as values.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.openlib.R.layout.open_dialog_ad, LAYOUT_OPENDIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.openlib.R.layout.open_layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.openlib.R.layout.open_layout_prelanding, LAYOUT_OPENLAYOUTPRELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellafen.openlib.R.layout.open_fragment_landing_page, LAYOUT_OPENFRAGMENTLANDINGPAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.open_layout_prelanding yields 3. An id not put in the static block
    // yields 0, skips the whole block, and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be checked against the expected name, so it is rejected before
      // any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPENDIALOGAD: {
          // The tag must match exactly. A view from some other layout passed with this id throws
          // IllegalArgumentException instead of being bound to the wrong views.
          if("layout/open_dialog_ad_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenDialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTSPLASHAD: {
          if("layout/open_layout_splash_ad_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenLayoutSplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENLAYOUTPRELANDING: {
          if("layout/open_layout_prelanding_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenLayoutPrelandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_prelanding is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENFRAGMENTLANDINGPAGE: {
          if("layout/open_fragment_landing_page_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenFragmentLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_landing_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the four layouts is bound through a view array, so the result is null whether or not
    // views are given.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or any tag not among the four keys, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are kept here, so every id maps to null.
    return null;
  }

  /**
   * Holder class, so sKeys is built the first time getLayoutId reads it rather than when the
   * mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The keys are exactly the tags getDataBinder checks, so a tag accepted here leads to a
      // layout id that getDataBinder also accepts.
      sKeys.put("layout/open_dialog_ad_0", com.vellafen.openlib.R.layout.open_dialog_ad);
      sKeys.put("layout/open_layout_splash_ad_0", com.vellafen.openlib.R.layout.open_layout_splash_ad);
      sKeys.put("layout/open_layout_prelanding_0", com.vellafen.openlib.R.layout.open_layout_prelanding);
      sKeys.put("layout/open_fragment_landing_page_0", com.vellafen.openlib.R.layout.open_fragment_landing_page);
    }
  }
}
