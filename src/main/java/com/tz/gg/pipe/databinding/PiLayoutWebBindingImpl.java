/*
 * Binds a web-page layout to a WebViewModel. A progress bar follows the model's progress LiveData,
 * and an error panel follows its web-state LiveData. Setting the model or a change in either
 * LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set. The two LiveData objects are watched
 * through observer slots 0 and 1, which onFieldChange maps back to dirty bits.
 */
package com.tz.gg.pipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tz.gg.pipe.R;

public class PiLayoutWebBindingImpl extends PiLayoutWebBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding tag get fixed slots in the bindings array: the web
        // view at index 3 and the retry button at index 4, after the tagged views at indices 0 to
        // 2.
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.retryBtn, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public PiLayoutWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array that mapBindings fills, one slot for each of the
        // indices 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PiLayoutWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many LiveData observer slots to reserve, matching the ids
        // 0 and 1 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );

        // Binding tags are needed only to find the views during mapping, so they are cleared once
        // each view is stored.
        this.loadErrorPage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the initial null model before any
        // setVm call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone falls within both refresh masks 0xd and
                // 0xe, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Only the vm variable is accepted. Any other id returns false, which tells the caller
        // this layout does not declare it.
        if (unnamed.DataBindingIds2.vm == variableId) {
            setVm((com.tz.gg.pipe.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tz.gg.pipe.web.WebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced. It matches both masks, so both LiveData
            // registrations are redone on the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(unnamed.DataBindingIds2.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressBarProgress((androidx.lifecycle.MutableLiveData<unnamed.Resource<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeVmWebState((androidx.lifecycle.MutableLiveData<unnamed.Resource<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressBarProgress(androidx.lifecycle.MutableLiveData<unnamed.Resource<java.lang.Integer>> VmProgressBarProgress, int fieldId) {
        // Only a whole-value change (_all) marks the progress bit. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == unnamed.DataBindingIds2._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebState(androidx.lifecycle.MutableLiveData<unnamed.Resource<java.lang.Boolean>> VmWebState, int fieldId) {
        if (fieldId == unnamed.DataBindingIds2._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock. A change that arrives while the views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmProgressBarProgressBindImgProgressResDataGetValue = 0;
        boolean boolVmProgressBarProgressBindProgressResLoading = false;
        boolean boolVmProgressBarProgressValueLoadingNot = false;
        androidx.lifecycle.LiveData<unnamed.Resource<java.lang.Integer>> vmProgressBarProgress = null;
        unnamed.Resource<java.lang.Integer> vmProgressBarProgressValue = null;
        java.lang.Integer vmProgressBarProgressValueJavaLangObjectNullOrVmProgressBarProgressValueData = null;
        androidx.lifecycle.LiveData<unnamed.Resource<java.lang.Boolean>> vmWebState = null;
        unnamed.Resource<java.lang.Boolean> vmWebStateValue = null;
        boolean boolVmWebStateValueNot = false;
        boolean boolVmWebStateValueIsError = false;
        com.tz.gg.pipe.web.WebViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {

                    // 0xd covers the progress bit, the model bit and the full-refresh bit.
                    // Example: a progress change alone leaves 0x1, which passes 0xd but fails 0xe,
                    // so only the progress bar is touched.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.progressBarProgress
                            vmProgressBarProgress = vm.getProgressBarProgress();
                        }
                        // Re-registers slot 0 on the current LiveData, so a replaced model's old
                        // LiveData no longer drives this binding. It runs even when vm is null.
                        updateLiveDataRegistration(0, vmProgressBarProgress);


                        if (vmProgressBarProgress != null) {
                            // read vm.progressBarProgress.value
                            vmProgressBarProgressValue = vmProgressBarProgress.getValue();
                        }


                        // A null Resource or null data becomes 0 after safeUnbox, so the bar gets
                        // 0 instead of throwing on unboxing.
                        vmProgressBarProgressValueJavaLangObjectNullOrVmProgressBarProgressValueData = ((vmProgressBarProgressValue) != (null))?(vmProgressBarProgressValue).getData():null;
                        // read vm.progressBarProgress.value.data
                        vmProgressBarProgressBindImgProgressResDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressBarProgressValueJavaLangObjectNullOrVmProgressBarProgressValueData);
                        // A missing Resource counts as not loading, so the flag passed to
                        // bindIsGone for the bar is then true.
                        if (vmProgressBarProgressValue != null) {
                            // read vm.progressBarProgress.value.loading
                            boolVmProgressBarProgressBindProgressResLoading = vmProgressBarProgressValue.isLoading();
                        }
                        // read !vm.progressBarProgress.value.loading
                        boolVmProgressBarProgressValueLoadingNot = !boolVmProgressBarProgressBindProgressResLoading;
                    }
                    // 0xe is the web-state counterpart of 0xd: the web-state bit, the model bit or
                    // the full-refresh bit.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (vm != null) {
                                // read vm.webState
                                vmWebState = vm.getWebState();
                            }
                        updateLiveDataRegistration(1, vmWebState);


                        // With no model or no value, isError is taken as false, so bindIsGone on
                        // the error panel receives true.
                        if (vmWebState != null) {
                            // read vm.webState.value
                            vmWebStateValue = vmWebState.getValue();
                        }


                        // read vm.webState.value.isError()
                        boolVmWebStateValueIsError = ((vmWebStateValue != null) ? vmWebStateValue.isError() : false);
                        // read !vm.webState.value.isError()
                        boolVmWebStateValueNot = !boolVmWebStateValueIsError;
                    }
        }
        // View writes run outside the lock on the values computed above, and the same two masks
        // decide which views are written.
        if ((dirtyFlags & 0xeL) != 0) {
            unnamed.ImageLoader.bindIsGone(this.loadErrorPage, boolVmWebStateValueNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setProgress(vmProgressBarProgressBindImgProgressResDataGetValue);
            unnamed.ImageLoader.bindIsGone(this.mboundView1, boolVmProgressBarProgressValueLoadingNot);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressBarProgress
        flag 1 (0x2L): vm.webState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
