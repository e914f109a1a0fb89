/*
 * Binds the camera preview layout to typed view fields. The root is a ConstraintLayout holding a
 * title bar, a measure frame for the preview, a beauty tools bar with a seek bar, and several
 * image buttons. The static id table tells the library's mapBindings which array slot each view
 * with an id lands in. The three-argument constructor then casts those slots into the parent's
 * typed fields. Nothing is bound to variables or observable fields, so the dirty-flag cycle is
 * only this: invalidateAll sets one bit, requestRebind schedules a pass, and executeBindings
 * clears the bit.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public class PhotoFragmentCameraPreviewBindingImpl extends PhotoFragmentCameraPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so the twelve
        // ids take slots 1 through 12 and the array length given to mapBindings is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_camera_preview, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.splash_light, 5);
        sViewsWithIds.put(R.id.camera_switch_button, 6);
        sViewsWithIds.put(R.id.face_iv, 7);
        sViewsWithIds.put(R.id.rl_beauty_tools, 8);
        sViewsWithIds.put(R.id.beauty_seek, 9);
        sViewsWithIds.put(R.id.gallery_button, 10);
        sViewsWithIds.put(R.id.camera_capture_button, 11);
        sViewsWithIds.put(R.id.face_beauty_button, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PhotoFragmentCameraPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array using
        // sViewsWithIds. For example, the view with R.id.beauty_seek goes into slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PhotoFragmentCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the parent constructor's parameter order, not the id numbers: slot
        // 9 (SeekBar) comes first and slot 3 (back button) second. A mismatch fails the casts with
        // ClassCastException. The 0 is the count of observable local fields, which is why
        // onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[9]
            , (AppCompatImageButton) bindings[3]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[12]
            , (ImageView) bindings[7]
            , (ImageButton) bindings[10]
            , (CameraMeasureFrameLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the library placed on the root for mapping, now that the root sits in
        // slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings runs, since only that
            // method resets the flags to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
