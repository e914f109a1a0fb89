/*
 * Concrete binding for phrase_fragment_phrase. The constructor has mapBindings collect the views
 * into a slot array, hands them to the parent's fields, then marks everything dirty; since the
 * layout has no variables or observed fields, executeBindings only clears the dirty flags.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_phrase.R;

/**
 * Binds phrase_fragment_phrase. The root is slot 0; the id'd views follow in field order.
 */
public class PhraseFragmentPhraseBindingImpl extends PhraseFragmentPhraseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers by view id; mapBindings puts each view found with one of these ids into its
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phrase_ad_layout, 1);
        sViewsWithIds.put(R.id.phrase_answer_recycler, 2);
        sViewsWithIds.put(R.id.phrase_content_layout, 3);
        sViewsWithIds.put(R.id.phrase_day_remaining_count_tv, 4);
        sViewsWithIds.put(R.id.phrase_day_reward_iv, 5);
        sViewsWithIds.put(R.id.phrase_day_reward_remaining_count_tv, 6);
        sViewsWithIds.put(R.id.phrase_header, 7);
        sViewsWithIds.put(R.id.phrase_recycler, 8);
        sViewsWithIds.put(R.id.phrase_total_right_count_tv, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PhraseFragmentPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PhraseFragmentPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes phraseRootLayout, passed ninth to match the parent's field
        // order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has already been used to pick this class; it is cleared and
        // setRootTag stores this binding on the root instead, so the binding can be found from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind; requestRebind schedules executeBindings.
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
        // Any variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, and
     * executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
