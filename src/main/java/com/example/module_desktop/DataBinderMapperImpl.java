/*
 * Maps this module's five bound layouts for the data-binding framework, in both directions.
 * getDataBinder turns an R.layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view's tag names the same layout, and builds the matching BindingImpl. getLayoutId
 * turns such a tag back into the R.layout id through InnerLayoutIdLookup. The two tables list the
 * same five layouts and tags, so a layout found one way is also found the other way. The base
 * adapters mapper is the one dependency, and no BR id is named here.
 */
package com.example.module_desktop;

import android.util.SparseArray;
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
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout this module does not own.
   */
  public static final int LAYOUT_ADSHOMEREDPACKETFRAGMENT = 1;

  public static final int LAYOUT_ADSREDPACKETANIMDIALOG = 2;

  public static final int LAYOUT_ADSREDPACKETLANDINGDIALOIG = 3;

  public static final int LAYOUT_ADSTOASTDIALOG = 4;

  public static final int LAYOUT_ADSVIDEOSHOWDIALOG = 5;

  /**
   * Keyed by R.layout id; sized for the five entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_desktop.R.layout.ads_home_red_packet_fragment, LAYOUT_ADSHOMEREDPACKETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_desktop.R.layout.ads_red_packet_anim_dialog, LAYOUT_ADSREDPACKETANIMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_desktop.R.layout.ads_red_packet_landing_dialoig, LAYOUT_ADSREDPACKETLANDINGDIALOIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_desktop.R.layout.ads_toast_dialog, LAYOUT_ADSTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_desktop.R.layout.ads_video_show_dialog, LAYOUT_ADSVIDEOSHOWDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ads_toast_dialog gives 4; a layout id from another module gives 0, skips
    // the switch and ends in the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is what ties the view to a layout, so a view without one cannot be checked
      // and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADSHOMEREDPACKETFRAGMENT: {
          // The tag must match exactly: "layout/ads_home_red_packet_fragment_0" builds the
          // binding, while any other value, say the tag of a different layout, throws
          // IllegalArgumentException naming what was received.
          if("layout/ads_home_red_packet_fragment_0".equals(tag)) {
            return new com.example.module_desktop.databinding.AdsHomeRedPacketFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_home_red_packet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSREDPACKETANIMDIALOG: {
          if("layout/ads_red_packet_anim_dialog_0".equals(tag)) {
            return new com.example.module_desktop.databinding.AdsRedPacketAnimDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_red_packet_anim_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSREDPACKETLANDINGDIALOIG: {
          if("layout/ads_red_packet_landing_dialoig_0".equals(tag)) {
            return new com.example.module_desktop.databinding.AdsRedPacketLandingDialoigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_red_packet_landing_dialoig is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSTOASTDIALOG: {
          if("layout/ads_toast_dialog_0".equals(tag)) {
            return new com.example.module_desktop.databinding.AdsToastDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_toast_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSVIDEOSHOWDIALOG: {
          if("layout/ads_video_show_dialog_0".equals(tag)) {
            return new com.example.module_desktop.databinding.AdsVideoShowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_video_show_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null whether or not views are given: none of this module's layouts is bound from several
    // root views.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in InnerLayoutIdLookup, gives 0; "layout/ads_toast_dialog_0" gives
    // R.layout.ads_toast_dialog.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any BR id: this mapper names none.
    return null;
  }

  /**
   * Held in a nested class so the map is only built when getLayoutId first reads it, by the JVM's
   * class-initialisation rule.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ads_home_red_packet_fragment_0", com.example.module_desktop.R.layout.ads_home_red_packet_fragment);
      sKeys.put("layout/ads_red_packet_anim_dialog_0", com.example.module_desktop.R.layout.ads_red_packet_anim_dialog);
      sKeys.put("layout/ads_red_packet_landing_dialoig_0", com.example.module_desktop.R.layout.ads_red_packet_landing_dialoig);
      sKeys.put("layout/ads_toast_dialog_0", com.example.module_desktop.R.layout.ads_toast_dialog);
      sKeys.put("layout/ads_video_show_dialog_0", com.example.module_desktop.R.layout.ads_video_show_dialog);
    }
  }
}
