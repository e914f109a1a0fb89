/*
 * Concrete result picture binding that routes taps on btnBack and btnSure to the ClickProxy
 * variable. The two ClickCallback listeners are created with source ids 1 and 2 and call back into
 * _internalCallbackOnClick, which switches on the id and reads mClick at that moment.
 * executeBindings attaches the listeners only when flag 0x2 is set, which invalidateAll sets.
 * setClick sets only 0x1, because the listeners do not change when the proxy does. mDirtyFlags is
 * shared with the binding runtime, and every read or write of it here is inside
 * synchronized(this).
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.cpyr.module_photo.R;

import unnamed.BR;
import unnamed.ClickCallback;

public class PhotoActivityResultPictureBindingImpl extends PhotoActivityResultPictureBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnBack and btnSure are not listed here, yet the constructor reads them from slots 1 and
        // 2, so mapBindings fills those slots from the views' binding tags.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image_show, 4);
        sViewsWithIds.put(R.id.bg2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PhotoActivityResultPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, btnBack, btnSure and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PhotoActivityResultPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.wuzy.photoviewex.PhotoView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These tags are cleared after mapping, like the root's.
        this.btnBack.setTag(null);
        this.btnSure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Runs after both callbacks exist, so the rebind it requests attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag that gates listener attachment; bit 0x1 is left to
                // setClick.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BR.click returns false, so the caller learns this binding has no such
        // variable.
        if (BR.click == variableId) {
            setClick((com.mc.cpyr.module_photo.ResultPictureActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.mc.cpyr.module_photo.ResultPictureActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.click, then schedules a rebind. With only 0x1 set that rebind
        // changes no view, since clicks read mClick when they happen.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means flags set by another thread after this point are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so listeners are
        // not reattached. After invalidateAll the flags are 0x2 and the listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback1);
            this.btnSure.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click
        com.mc.cpyr.module_photo.ResultPictureActivity.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // Ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // A null mClick makes the tap a no-op rather than throwing.
                if (ClickJavaLangObjectNull) {

                    Click.btnBack();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                // Same null guard as the back case; the proxy is read once at the top, so both
                // branches use the same snapshot.
                if (ClickJavaLangObjectNull) {

                    Click.btnSure();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
