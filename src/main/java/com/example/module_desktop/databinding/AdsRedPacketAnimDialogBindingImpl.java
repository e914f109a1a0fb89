/*
 * Builds the binding for an inflated ads_red_packet_anim_dialog: mapBindings fills an eight-slot
 * array, the root FrameLayout in slot 0 and the seven id'd views in slots 1 to 7 as numbered in
 * sViewsWithIds. The second constructor passes those slots to the parent in its own parameter
 * order. With no variables, executeBindings only clears the dirty flag.
 */
package com.example.module_desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_desktop.R;

/**
 * Binds ads_red_packet_anim_dialog. The root is slot 0; the id'd views follow in layout order.
 */
public class AdsRedPacketAnimDialogBindingImpl extends AdsRedPacketAnimDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array positions: R.id.red_packet_anim_group maps to 6, so bindings[6]
        // is cast to Group below.
        sViewsWithIds.put(R.id.ads_packet_lottie_view, 1);
        sViewsWithIds.put(R.id.red_packet_anim_award_title, 2);
        sViewsWithIds.put(R.id.red_packet_anim_left_award_tv, 3);
        sViewsWithIds.put(R.id.red_packet_anim_center_award_tv, 4);
        sViewsWithIds.put(R.id.red_packet_anim_right_award_tv, 5);
        sViewsWithIds.put(R.id.red_packet_anim_group, 6);
        sViewsWithIds.put(R.id.red_packet_anim_close_iv, 7);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public AdsRedPacketAnimDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = slot 0 for the root plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AdsRedPacketAnimDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a FrameLayout here; a layout whose root is another type would fail this
        // cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, it only marks that a bind pass is due
                // before requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
