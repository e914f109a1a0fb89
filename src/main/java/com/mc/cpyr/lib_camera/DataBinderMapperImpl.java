/*
 * Maps this module's four dialog layouts to their binding classes. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 4. The root view's
 * tag is then checked against the expected layout/<name>_0 string before the matching BindingImpl
 * is built. getLayoutId performs the reverse lookup from tag to resource id, unknown layout ids
 * yield null, and collectDependencies supplies the mappers of the other modules.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogImageErrorBindingImpl;
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogTipsBindingImpl;
import com.mc.cpyr.lib_camera.databinding.ChangeBgHandleImageAniDialogBindingImpl;
import com.mc.cpyr.lib_camera.databinding.MagicDialogTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout is not one of this module's.
   */
  public static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 1;

  public static final int LAYOUT_CHANGEBGDIALOGTIPS = 2;

  public static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 3;

  public static final int LAYOUT_MAGICDIALOGTIPS = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // For example, R.layout.magic_dialog_tips gives 4, while any layout id not put in the table
    // gives 0, and the method returns null without touching the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id with no tag on its view is treated as an error rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          // The tag must name this exact layout, suffix included; any other string, such as
          // another layout's tag, raises IllegalArgumentException rather than building a binding
          // for it.
          if ("layout/change_bg_dialog_image_error_0".equals(tag)) {
            return new ChangeBgDialogImageErrorBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_image_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if ("layout/change_bg_dialog_tips_0".equals(tag)) {
            return new ChangeBgDialogTipsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if ("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
            return new ChangeBgHandleImageAniDialogBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_handle_image_ani_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if ("layout/magic_dialog_tips_0".equals(tag)) {
            return new MagicDialogTipsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_tips is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; no case here builds a binding from several roots, so
    // even a known layout ends in null.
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
    // Reverse of the tag check: layout/magic_dialog_tips_0 yields R.layout.magic_dialog_tips,
    // while a null or unlisted tag yields 0.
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
    // This module's own mapper is not among them; the capacity of 16 equals the number of add
    // calls.
    ArrayList<DataBinderMapper> listForImports = new ArrayList<DataBinderMapper>(16);
    listForImports.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    listForImports.add(new com.chad.library.DataBinderMapperImpl());
    listForImports.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    listForImports.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    listForImports.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

    static {
      // Keys are the exact tag strings that getDataBinder accepts, so this map must be kept in
      // step with the lookup table and the switch cases when a layout is added.
      layoutIds.put("layout/change_bg_dialog_image_error_0", R.layout.change_bg_dialog_image_error);
      layoutIds.put("layout/change_bg_dialog_tips_0", R.layout.change_bg_dialog_tips);
      layoutIds.put("layout/change_bg_handle_image_ani_dialog_0", R.layout.change_bg_handle_image_ani_dialog);
      layoutIds.put("layout/magic_dialog_tips_0", R.layout.magic_dialog_tips);
    }
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdStrings = new SparseArray<>(8);

    static {
      // The same eight names, in the same order, as the guide module's table.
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
