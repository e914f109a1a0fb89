/*
 * Gives typed access to the views of the wallpaper_fragment_tab layout and to the binding of the
 * error layout it includes. The three methods without a component pass the default binding
 * component to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which returns the concrete subclass for that layout. That subclass's constructor fills these
 * fields, so callers such as the tab fragment reach the retry button through wallpaperTabError
 * instead of looking up ids.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.R;

/**
 * Views of wallpaper_fragment_tab: the grid of one type's wallpapers, and the network error shown instead when there are none.
 */
public abstract class WallpaperFragmentTabBinding extends ViewDataBinding {
  /**
   * A binding rather than a plain view: the included layout's root and its two views are reached
   * through it.
   */
  @NonNull
  public final WallpaperLayoutNetworkErrorBinding wallpaperTabError;

  @NonNull
  public final RecyclerView wallpaperTabList;

  public WallpaperFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WallpaperLayoutNetworkErrorBinding wallpaperTabError, RecyclerView wallpaperTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperTabError = wallpaperTabError;
    this.wallpaperTabList = wallpaperTabList;
    // Registers the included binding as a child, so this binding's rebinding and lifecycle
    // handling reach it too.
    setContainedBinding(this.wallpaperTabError);
  }

  @NonNull
  public static WallpaperFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a container given, as the tab fragment calls it, the root takes
    // layout params from the container without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WallpaperFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated wallpaper_fragment_tab.
   */
  public static WallpaperFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperFragmentTabBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperFragmentTabBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_tab, null, false, component);
  }

  @Deprecated
  public static WallpaperFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own.
    return (WallpaperFragmentTabBinding)bind(component, view, R.layout.wallpaper_fragment_tab);
  }
}
