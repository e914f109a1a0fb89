/*
 * Turns this module's seven data-binding layouts into their generated binding classes. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 7. The
 * switch then checks the root view's tag string and builds the matching binding. getLayoutId goes
 * the other way, from tag string to resource id. convertBrIdToString turns a BR id into its name.
 * collectDependencies lists the mappers of the other modules this one relies on, so their layouts
 * can be resolved as well.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.databinding.PhotoActivityCameraPreviewBindingImpl;
import com.mc.cpyr.module_photo.databinding.PhotoActivityGalleryBindingImpl;
import com.mc.cpyr.module_photo.databinding.PhotoActivityResultPictureBindingImpl;
import com.mc.cpyr.module_photo.databinding.PhotoFragmentCameraPreviewBindingImpl;
import com.mc.cpyr.module_photo.databinding.PhotoFragmentModelPictureBindingImpl;
import com.mc.cpyr.module_photo.databinding.PhotoFragmentPhotoBindingImpl;
import com.mc.cpyr.module_photo.databinding.PhotoMagicDialogLoadingResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A 0 therefore
   * means the layout does not belong to this module.
   */
  public static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  public static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  public static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  public static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  public static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  public static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  public static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Holds one entry per layout constant above, which is why the capacity is 7.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the 17 mappers added below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.photo_fragment_photo maps to 6 and reaches case LAYOUT_PHOTOFRAGMENTPHOTO.
    // A layout id from another module maps to 0 and skips to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries its layout tag string. A known layout whose root has no tag is an
      // error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          // The tag must match the "_0" string exactly. Any other tag throws
          // IllegalArgumentException instead of returning null, so a mismatch between layout id
          // and inflated view shows up at once.
          if("layout/photo_activity_camera_preview_0".equals(tag)) {
            return new PhotoActivityCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if("layout/photo_activity_gallery_0".equals(tag)) {
            return new PhotoActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if("layout/photo_activity_result_picture_0".equals(tag)) {
            return new PhotoActivityResultPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_result_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if("layout/photo_fragment_camera_preview_0".equals(tag)) {
            return new PhotoFragmentCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if("layout/photo_fragment_model_picture_0".equals(tag)) {
            return new PhotoFragmentModelPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_model_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if("layout/photo_fragment_photo_0".equals(tag)) {
            return new PhotoFragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if("layout/photo_magic_dialog_loading_result_0".equals(tag)) {
            return new PhotoMagicDialogLoadingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_magic_dialog_loading_result is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller this mapper does not handle the layout, so other mappers can
    // be tried.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag. No case builds a binding from
    // several root views, so the method returns null after that check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdLookup {
    /**
     * BR ids 0 to 8 map to their variable names, nine entries in all. Id 0, "_all", is the id used
     * for every variable at once.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<>(9);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "click");
      brIdToName.put(2, "customerOpt");
      brIdToName.put(3, "entity");
      brIdToName.put(4, "item");
      brIdToName.put(5, "layout");
      brIdToName.put(6, "opt");
      brIdToName.put(7, "titleText");
      brIdToName.put(8, "vm");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Keys are the same root tag strings that getDataBinder compares. Values are the real R.layout
     * ids that getLayoutId returns.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(7);

    static {
      layoutIdByTag.put("layout/photo_activity_camera_preview_0", R.layout.photo_activity_camera_preview);
      layoutIdByTag.put("layout/photo_activity_gallery_0", R.layout.photo_activity_gallery);
      layoutIdByTag.put("layout/photo_activity_result_picture_0", R.layout.photo_activity_result_picture);
      layoutIdByTag.put("layout/photo_fragment_camera_preview_0", R.layout.photo_fragment_camera_preview);
      layoutIdByTag.put("layout/photo_fragment_model_picture_0", R.layout.photo_fragment_model_picture);
      layoutIdByTag.put("layout/photo_fragment_photo_0", R.layout.photo_fragment_photo);
      layoutIdByTag.put("layout/photo_magic_dialog_loading_result_0", R.layout.photo_magic_dialog_loading_result);
    }
  }
}
