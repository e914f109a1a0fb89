/*
 * Inflates the news list layout and holds its refresh layout, its recycler view and its error
 * text, looked up by id once in the constructor. With no variables or observed fields, the binding
 * hooks below report false or do nothing.
 */
package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tz.gg.zz.nfs.R;
import com.tz.gg.zz.nfs.view.FeedRefreshLayout;

/**
 * Binding of layout nf_inc_news_feed_list (no variables): the pull-to-refresh, its list and the
 * load-error text.
 */
public class NfIncNewsFeedListBinding extends ViewDataBinding {
    @NonNull
    public final FeedRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final TextView feedError;

    /**
     * Zero observed local fields are declared, so onFieldChange never has a field to react to.
     */
    protected NfIncNewsFeedListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.pullToRefresh = root.findViewById(R.id.pullToRefresh);
        this.feedList = root.findViewById(R.id.feedList);
        this.feedError = root.findViewById(R.id.feedError);
    }

    @NonNull
    public static NfIncNewsFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf_inc_news_feed_list, root, attachToRoot);
        // When attached, inflate hands back the root itself, so the binding must take the root's
        // last child, which is the view just inflated.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        NfIncNewsFeedListBinding binding = new NfIncNewsFeedListBinding(null, view);
        // Storing the binding as the view's tag lets the data binding library get it back from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        return binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable id is known to this layout, so every value is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
