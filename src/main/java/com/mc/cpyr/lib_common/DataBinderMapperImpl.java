/*
 * Resolves this module's eight data-bound layouts to their binding classes in both directions.
 * getDataBinder turns a layout resource id into an internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * must carry and constructs the matching BindingImpl. getLayoutId maps such a tag string back to
 * the resource id through InnerLayoutIdLookup. Both tables are static, filled once and only read
 * afterwards.
 */
package com.mc.cpyr.lib_common;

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
   * Indexes for the switch in getDataBinder start at 1 because the lookup below answers 0 for an
   * unregistered layout id, so 0 must stay free to mean no match.
   */
  public static final int LAYOUT_LIBCOMMONDIALOGGAMEAWARD = 1;

  public static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 2;

  public static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 3;

  public static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 4;

  public static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 5;

  public static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 6;

  public static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 7;

  public static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 8;

  /**
   * Keyed by R.layout id and valued by the indexes above, sized for the eight entries the static
   * block adds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_game_award, LAYOUT_LIBCOMMONDIALOGGAMEAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.lib_common.R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
  }

  /**
   * Names the androidx baseAdapters mapper as the only dependency, in a fresh one-element list on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one inflated root. An unregistered layout id returns null. For example,
   * R.layout.libcommon_dialog_more_gold looks up to 8, the tag must equal
   * "layout/libcommon_dialog_more_gold_0", and a LibcommonDialogMoreGoldBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for a missing key, so this test sends foreign layouts to the
    // final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched, so it fails instead of
      // falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag. Any other tag, even another registered layout's,
      // throws IllegalArgumentException quoting the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONDIALOGGAMEAWARD: {
          if("layout/libcommon_dialog_game_award_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonDialogGameAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_game_award is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if("layout/libcommon_layout_cash_progress_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonLayoutCashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_layout_cash_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if("layout/libcommon_dialog_card_reissue_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonDialogCardReissueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_card_reissue is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if("layout/libcommon_fragment_open_red_packet_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonFragmentOpenRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_open_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if("layout/libcommon_dialog_red_packet_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if("layout/libcommon_dialog_un_red_packet_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonDialogUnRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_un_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if("layout/libcommon_dialog_withdraw_cash_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonDialogWithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_withdraw_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if("layout/libcommon_dialog_more_gold_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonDialogMoreGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_more_gold is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input, so no layout here is ever bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/libcommon_dialog_red_packet_0" gives
   * R.layout.libcommon_dialog_red_packet, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holder class: the JVM builds this table on the first getLayoutId call, not when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings getDataBinder compares tags against, so a layout added here also
     * needs an entry in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/libcommon_dialog_game_award_0", com.mc.cpyr.lib_common.R.layout.libcommon_dialog_game_award);
      sKeys.put("layout/libcommon_layout_cash_progress_0", com.mc.cpyr.lib_common.R.layout.libcommon_layout_cash_progress);
      sKeys.put("layout/libcommon_dialog_card_reissue_0", com.mc.cpyr.lib_common.R.layout.libcommon_dialog_card_reissue);
      sKeys.put("layout/libcommon_fragment_open_red_packet_0", com.mc.cpyr.lib_common.R.layout.libcommon_fragment_open_red_packet);
      sKeys.put("layout/libcommon_dialog_red_packet_0", com.mc.cpyr.lib_common.R.layout.libcommon_dialog_red_packet);
      sKeys.put("layout/libcommon_dialog_un_red_packet_0", com.mc.cpyr.lib_common.R.layout.libcommon_dialog_un_red_packet);
      sKeys.put("layout/libcommon_dialog_withdraw_cash_0", com.mc.cpyr.lib_common.R.layout.libcommon_dialog_withdraw_cash);
      sKeys.put("layout/libcommon_dialog_more_gold_0", com.mc.cpyr.lib_common.R.layout.libcommon_dialog_more_gold);
    }
  }
}
