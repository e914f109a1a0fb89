/*
 * Inflates the tabbed news layout and holds its status-bar inset view, its tab bar, its pager and
 * its loading spinner, each found by id when the binding is built. Having no variables or observed
 * fields, it leaves every binding hook empty or returning false, so there is never anything
 * pending to execute.
 */
package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.zz.nfs.R;

/**
 * Binding of layout nf_layout_tab_news_feed_list (no variables): the status-bar inset, the
 * category tabs, their pages and the categories' loading spinner.
 */
public class NfLayoutTabNewsFeedListBinding extends ViewDataBinding {
    @NonNull
    public final View fitInset;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pagers;
    @NonNull
    public final ProgressBar cateLoading;

    /**
     * The 0 given to the base class is the count of observed local fields, none in this layout.
     */
    protected NfLayoutTabNewsFeedListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.fitInset = root.findViewById(R.id.fitInset);
        this.tabs = root.findViewById(R.id.tabs);
        this.pagers = root.findViewById(R.id.pagers);
        this.cateLoading = root.findViewById(R.id.cateLoading);
    }

    @NonNull
    public static NfLayoutTabNewsFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf_layout_tab_news_feed_list, root, attachToRoot);
        // inflate returns the root when attaching, so the newly added view is found as the root's
        // last child; a root with 3 children gets it at index 3.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        NfLayoutTabNewsFeedListBinding binding = new NfLayoutTabNewsFeedListBinding(null, view);
        // The binding is tagged onto its root view so the data binding library can look it up from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        return binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // False means the variable id was not taken; this layout defines no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Nothing is bound, so there is never a pending binding to execute.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
