/*
 * Builds the binding for an inflated ads_red_packet_landing_dialoig: mapBindings fills a five-slot
 * array, the root LinearLayout in slot 0 and the four id'd views in the slots set in
 * sViewsWithIds, and the constructor casts each slot and passes it to the parent. With no
 * variables, the dirty flag only records a pending first pass.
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
 * Binds ads_red_packet_landing_dialoig. The root is slot 0; the id'd views follow in layout order.
 */
public class AdsRedPacketLandingDialoigBindingImpl extends AdsRedPacketLandingDialoigBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image takes slot 1 and the ad area slot 4, so bindings[1] becomes
        // redPacketLandingCloseIv and bindings[4] redPacketLandingAd.
        sViewsWithIds.put(R.id.red_packet_landing_close_iv, 1);
        sViewsWithIds.put(R.id.red_packet_landing_award_title, 2);
        sViewsWithIds.put(R.id.red_packet_landing_btn, 3);
        sViewsWithIds.put(R.id.red_packet_landing_ad, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AdsRedPacketLandingDialoigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdsRedPacketLandingDialoigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The root of this layout is a LinearLayout, unlike the FrameLayout roots of the fragment
        // and anim dialog layouts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Reads and clears the flags under the same lock invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
