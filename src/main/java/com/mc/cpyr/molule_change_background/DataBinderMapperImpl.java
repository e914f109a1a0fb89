/*
 * Maps this module's twelve data-binding layouts to their generated binding classes, and resolves
 * layout tags and variable ids to names. A layout resource id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder switches on that number, checks the root
 * view's tag and builds the matching binding. getLayoutId goes the other way, from a tag string to
 * a resource id, through InnerLayoutIdLookup. Both lookup tables are static and filled in static
 * initializers before any method can run. collectDependencies supplies the mappers of other
 * modules, so layouts not found here can be handled by those mappers.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityEditBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityMainBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityModelShowBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgDialogShareBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentGalleryBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentTabBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart1BindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart2BindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart3BindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutNetworkErrorBindingImpl;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgThumbnailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts"; each value must stay unique and
   * match a case label below.
   */
  public static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  public static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  public static final int LAYOUT_CHANGEBGACTIVITYMODELSHOW = 3;

  public static final int LAYOUT_CHANGEBGDIALOGSHARE = 4;

  public static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 5;

  public static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 6;

  public static final int LAYOUT_CHANGEBGFRAGMENTTAB = 7;

  public static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  public static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  public static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  public static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 11;

  public static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 12;

  /**
   * Keyed by R.layout resource id and holding the local numbers above; the capacity 12 is the
   * number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_model_show, LAYOUT_CHANGEBGACTIVITYMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 17 equals the number of mappers added below; order of the list is kept as
    // written.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry in InnerBrLookup gives null, since SparseArray.get returns null for a
    // missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not one of the twelve put above, this yields 0, the method skips
    // the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case needs the tag on the root view, so a layout view with no tag fails here with a
      // RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string for its layout; a view whose tag names
      // another layout or variant is rejected with an IllegalArgumentException rather than bound.
      // For example, R.layout.change_bg_fragment_tab maps to 7, and a view tagged
      // "layout/change_bg_fragment_tab_0" yields a ChangeBgFragmentTabBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          if("layout/change_bg_activity_edit_0".equals(tag)) {
            return new ChangeBgActivityEditBindingImpl(component, view);
          }
          // Reaching this throw means the resource id matched but the tag did not, so the view was
          // not produced from the expected layout.
          throw new IllegalArgumentException("The tag for change_bg_activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if("layout/change_bg_activity_main_0".equals(tag)) {
            return new ChangeBgActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGACTIVITYMODELSHOW: {
          if("layout/change_bg_activity_model_show_0".equals(tag)) {
            return new ChangeBgActivityModelShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_model_show is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if("layout/change_bg_dialog_share_0".equals(tag)) {
            return new ChangeBgDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if("layout/change_bg_fragment_gallery_0".equals(tag)) {
            return new ChangeBgFragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if("layout/change_bg_fragment_model_show_0".equals(tag)) {
            return new ChangeBgFragmentModelShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_model_show is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if("layout/change_bg_fragment_tab_0".equals(tag)) {
            return new ChangeBgFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if("layout/change_bg_layout_edit_image_part1_0".equals(tag)) {
            return new ChangeBgLayoutEditImagePart1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if("layout/change_bg_layout_edit_image_part2_0".equals(tag)) {
            return new ChangeBgLayoutEditImagePart2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if("layout/change_bg_layout_edit_image_part3_0".equals(tag)) {
            return new ChangeBgLayoutEditImagePart3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_image_part3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if("layout/change_bg_layout_network_error_0".equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if("layout/change_bg_thumbnail_fragment_0".equals(tag)) {
            return new ChangeBgThumbnailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_thumbnail_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for every layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 here instead of reaching the HashMap lookup, so callers can
    // treat 0 as "unknown layout".
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so an unknown tag gives null, which is turned into 0 instead
    // of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once, before views[0] is read, so that read cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local numbering as the single-view overload; ids not in the table skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that check the method returns null for every
      // layout, so no binding from this module is built from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of binding variable ids; convertBrIdToString reads it by id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the "_all" entry, and the other ids 1 to 7 are the variable names in alphabetical
      // order; the capacity 8 is the entry count.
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
   * Turns a root-view tag string into its R.layout resource id for getLayoutId; each key is the
   * same string that getDataBinder compares against for that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 12 matches the twelve tags put below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Every key ends in "_0", the only variant suffix getDataBinder accepts, so a tag with
      // another suffix is unknown to both lookups.
      sKeys.put("layout/change_bg_activity_edit_0", R.layout.change_bg_activity_edit);
      sKeys.put("layout/change_bg_activity_main_0", R.layout.change_bg_activity_main);
      sKeys.put("layout/change_bg_activity_model_show_0", R.layout.change_bg_activity_model_show);
      sKeys.put("layout/change_bg_dialog_share_0", R.layout.change_bg_dialog_share);
      sKeys.put("layout/change_bg_fragment_gallery_0", R.layout.change_bg_fragment_gallery);
      sKeys.put("layout/change_bg_fragment_model_show_0", R.layout.change_bg_fragment_model_show);
      sKeys.put("layout/change_bg_fragment_tab_0", R.layout.change_bg_fragment_tab);
      sKeys.put("layout/change_bg_layout_edit_image_part1_0", R.layout.change_bg_layout_edit_image_part1);
      sKeys.put("layout/change_bg_layout_edit_image_part2_0", R.layout.change_bg_layout_edit_image_part2);
      sKeys.put("layout/change_bg_layout_edit_image_part3_0", R.layout.change_bg_layout_edit_image_part3);
      sKeys.put("layout/change_bg_layout_network_error_0", R.layout.change_bg_layout_network_error);
      sKeys.put("layout/change_bg_thumbnail_fragment_0", R.layout.change_bg_thumbnail_fragment);
    }
  }
}
