/*
 * Inflates the web dialog layout and holds its close button, title, progress bar and web view,
 * each looked up by id once when the binding is built. The layout has no variables or observed
 * fields, so every binding hook below either does nothing or reports false.
 */
package com.tz.gg.zz.nfs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.tz.gg.zz.nfs.R;

/**
 * Binding of layout nf_dialog_web (no variables): the close button, the title, the load progress
 * and the web view of a news item's page.
 */
public class NfDialogWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView webClose;
    @NonNull
    public final TextView webTitle;
    @NonNull
    public final ProgressBar webProgress;
    @NonNull
    public final WebView webView;

    /**
     * The 0 passed on is the number of observed local fields; there are none, which matches
     * onFieldChange always returning false.
     */
    protected NfDialogWebBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.webClose = root.findViewById(R.id.webClose);
        this.webTitle = root.findViewById(R.id.webTitle);
        this.webProgress = root.findViewById(R.id.webProgress);
        this.webView = root.findViewById(R.id.webView);
    }

    @NonNull
    public static NfDialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf_dialog_web, root, attachToRoot);
        // With attachToRoot, inflate returns the root rather than the new view, so the last child,
        // the one just added, is taken instead; for example, a root that had 2 children holds the
        // layout at index 2.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        NfDialogWebBinding binding = new NfDialogWebBinding(null, view);
        // The tag lets the data binding library find this binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        return binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false tells the caller that this layout accepts no variable id.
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
