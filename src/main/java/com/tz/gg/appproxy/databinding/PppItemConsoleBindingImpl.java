/*
 * Writes a ConsoleItem's formatted title and description into the console item's two text views.
 * Changes are tracked in mDirtyFlags: bit 0x1 means a new item was set and bit 0x2 means
 * everything was invalidated. setItem and invalidateAll set a bit and ask for a rebind.
 * executeBindings then takes the flags under the lock and rewrites both texts when either bit is
 * set. Changes inside an item that is already set are not watched, so only a new setItem refreshes
 * the views.
 */
package com.tz.gg.appproxy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tz.gg.appproxy.props.AbsConsoleFragment;

import unnamed.BR;

/**
 * Binds ppp_item_console: binding_1 shows the item's titleFormatted, binding_2 its desc.
 */
public class PppItemConsoleBindingImpl extends PppItemConsoleBinding {

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public PppItemConsoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with a count of 3 collects the root and the two text views, each at the index
    // given by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private PppItemConsoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags were needed only to find the views during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first bind writes both texts, even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning the value rather than OR-ing it drops bit 0x1, but executeBindings tests the 0x3
      // mask, so both texts are still written.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (BR.item == variableId) {
      setItem((AbsConsoleFragment.ConsoleItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable AbsConsoleFragment.ConsoleItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields exist to report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared in one locked step, so a setItem during binding sets a new
      // bit and asks for another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    AbsConsoleFragment.ConsoleItem item = mItem;
    CharSequence title = null;
    CharSequence desc = null;
    // For example, right after construction dirtyFlags is 0x2 and item is null, so title and desc
    // stay null and both views are cleared.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      title = item.getTitleFormatted();
      desc = item.getDesc();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(mboundView1, title);
      TextViewBindingAdapter.setText(mboundView2, desc);
    }
  }

  /**
   * All bits start set, and the constructor's invalidateAll then replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
