/*
 * Lets the data binding library build a binding for a view inflated from one of this module's six
 * binding layouts. A layout resource id is first turned into a local number from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/..._0" string before the matching BindingImpl is constructed. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable ids into names through InnerBrLookup. collectDependencies
 * returns the mappers of 18 other modules so the library can consult them as well.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.databinding.WallpaperDialogAniBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperDialogLockScreenTipBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentMainBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentTabBindingImpl;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperLayoutNetworkErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  public static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

  public static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  public static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

  public static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

  public static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means the
   * layout is not one of this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.wallpaper_fragment_main yields 4 and reaches the fourth case, while a
    // layout owned by another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A data binding layout carries its tag on the root view, so a null tag fails loudly with an
      // exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERDIALOGANI: {
          // The tag must match exactly; any other string for this layout, such as another variant
          // suffix, throws IllegalArgumentException rather than building a binding.
          if ("layout/wallpaper_dialog_ani_0".equals(tag)) {
            return new WallpaperDialogAniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_ani is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
          if ("layout/wallpaper_dialog_lock_screen_tip_0".equals(tag)) {
            return new WallpaperDialogLockScreenTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_lock_screen_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if ("layout/wallpaper_fragment_detail_0".equals(tag)) {
            return new WallpaperFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
          if ("layout/wallpaper_fragment_main_0".equals(tag)) {
            return new WallpaperFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTTAB: {
          if ("layout/wallpaper_fragment_tab_0".equals(tag)) {
            return new WallpaperFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if ("layout/wallpaper_layout_network_error_0".equals(tag)) {
            return new WallpaperLayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_network_error is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * This overload is for bindings whose root is several views; no layout here is handled that way,
   * so after the tag check it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, which would otherwise fail on index 0.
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
    // A null tag gives 0, the same "unknown" result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag; mapping it to 0 here avoids unboxing null into an
    // int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 7 give null, because SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 18 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to variable names; id 0 is "_all", and the others from 1 to 7 follow in
   * alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "customerOpt");
      sKeys.put(2, "entity");
      sKeys.put(3, "item");
      sKeys.put(4, "layout");
      sKeys.put(5, "opt");
      sKeys.put(6, "titleText");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks; a new layout needs an entry here, one
   * in INTERNAL_LAYOUT_ID_LOOKUP and a switch case, or lookups fail in one direction.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/wallpaper_dialog_ani_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_dialog_ani);
      sKeys.put("layout/wallpaper_dialog_lock_screen_tip_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_dialog_lock_screen_tip);
      sKeys.put("layout/wallpaper_fragment_detail_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_detail);
      sKeys.put("layout/wallpaper_fragment_main_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_main);
      sKeys.put("layout/wallpaper_fragment_tab_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_fragment_tab);
      sKeys.put("layout/wallpaper_layout_network_error_0", com.mc.cpyr.module_wallpaper.R.layout.wallpaper_layout_network_error);
    }
  }
}
