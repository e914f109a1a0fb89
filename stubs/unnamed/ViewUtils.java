package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Stands in for Anko's view property helpers (org.jetbrains.anko, not served), which the app
 * reaches under this name: the `backgroundColorResource` and `leftPadding` setters the magic
 * camera home calls on its toolbar.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setBackgroundColorResource(View view, int colorId) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public static void setLeftPadding(View view, int value) {
        view.setPadding(value, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
