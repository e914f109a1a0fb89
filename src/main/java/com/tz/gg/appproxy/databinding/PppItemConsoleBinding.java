/*
 * Gives callers one type for the console item layout. inflate and bind go through the data binding
 * library with its default component, and setItem hands over the ConsoleItem.
 * PppItemConsoleBindingImpl writes the item into the views.
 */
package com.tz.gg.appproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.appproxy.R;
import com.tz.gg.appproxy.props.AbsConsoleFragment;

/**
 * Binding for ppp_item_console: one line of the debug console, its numbered title over its state.
 */
public abstract class PppItemConsoleBinding extends ViewDataBinding {

  /**
   * Holds the item from the last setItem; it is null until an item is set.
   */
  @Bindable
  protected AbsConsoleFragment.ConsoleItem mItem;

  protected PppItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AbsConsoleFragment.ConsoleItem item);

  @Nullable
  public AbsConsoleFragment.ConsoleItem getItem() {
    return mItem;
  }

  @NonNull
  public static PppItemConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because DataBinderMapperImpl builds a PppItemConsoleBindingImpl for this
    // layout id.
    return (PppItemConsoleBinding) inflateInternal(inflater, R.layout.ppp_item_console, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static PppItemConsoleBinding bind(@NonNull View view) {
    // A view whose root tag is not this layout's makes the mapper throw.
    return (PppItemConsoleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ppp_item_console);
  }
}
