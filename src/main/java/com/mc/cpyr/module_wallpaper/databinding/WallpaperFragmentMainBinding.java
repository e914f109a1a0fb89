/*
 * Holds the tab and pager fields, set once by the subclass constructor, and the static factories.
 * Each inflate overload narrows to the four-argument or two-argument form with DataBindingUtil's
 * default component, and those call ViewDataBinding.inflateInternal with wallpaper_fragment_main
 * fixed. bind goes through ViewDataBinding.bind the same way, so the view's tag must belong to
 * this layout or the module's mapper rejects it.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.R;

/**
 * Views of wallpaper_fragment_main: one tab per wallpaper type over the pager of their lists.
 */
public abstract class WallpaperFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout wallpaperTab;

  @NonNull
  public final ViewPager2 wallpaperViewPager;

  public WallpaperFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout wallpaperTab, ViewPager2 wallpaperViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperTab = wallpaperTab;
    this.wallpaperViewPager = wallpaperViewPager;
  }

  @NonNull
  public static WallpaperFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WallpaperFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back without a cast,
    // whereas bind below still casts.
    return ViewDataBinding.<WallpaperFragmentMainBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's XML layout params are not applied until the caller
    // adds the view itself.
    return ViewDataBinding.<WallpaperFragmentMainBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_main, null, false, component);
  }

  @Deprecated
  public static WallpaperFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning WallpaperFragmentMainBindingImpl for this layout id.
    return (WallpaperFragmentMainBinding)bind(component, view, R.layout.wallpaper_fragment_main);
  }
}
