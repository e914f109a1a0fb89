/*
 * Data binding's lookup table for this module's one bound layout, phrase_fragment_phrase.
 * getDataBinder turns the layout id and a tagged root view into a PhraseFragmentPhraseBindingImpl,
 * getLayoutId turns the tag back into the layout id, and collectDependencies adds the base
 * adapters' mapper.
 */
package com.mc.cpyr.module_phrase;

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
   * Module-local number for the layout; 0 stays unused because SparseIntArray.get returns 0 for a
   * missing key.
   */
  public static final int LAYOUT_PHRASEFRAGMENTPHRASE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mc.cpyr.module_phrase.R.layout.phrase_fragment_phrase, LAYOUT_PHRASEFRAGMENTPHRASE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module does not bind gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant; a view without it was not inflated as a bound
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHRASEFRAGMENTPHRASE: {
          if("layout/phrase_fragment_phrase_0".equals(tag)) {
            return new com.mc.cpyr.module_phrase.databinding.PhraseFragmentPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phrase_fragment_phrase is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so both branches return null.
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
    // The tag "layout/phrase_fragment_phrase_0" gives R.layout.phrase_fragment_phrase; any other
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped here, so every id gives null.
    return null;
  }

  /**
   * Held in a nested class so the map is built only when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/phrase_fragment_phrase_0", com.mc.cpyr.module_phrase.R.layout.phrase_fragment_phrase);
    }
  }
}
