/*
 * Lets an Activity act as an ad container by placing views directly on its content root
 * (android.R.id.content). The title argument is ignored by both operations. Each returns false for
 * a null view or when the content root is not a ViewGroup, and true once the change is made.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.vellafen.apilib.ad.api.IAdContainer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityTarget implements IAdContainer<Activity> {

    public final Activity activity;

    public ActivityTarget(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    @NotNull
    public Activity getTarget() {
        return this.activity;
    }

    @Override
    public boolean addView(@Nullable View view, @Nullable String title) {
        if (view == null) return false;
        int id = android.R.id.content;
        View contentView = this.activity.findViewById(id);
        if (contentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) contentView;
            // Removing first means that a view already in the content root is moved to the end of
            // its children rather than added a second time, which ViewGroup.addView would reject.
            viewGroup.removeView(view);
            viewGroup.addView(view);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeView(@Nullable View view, @Nullable String title) {
        if (view == null) return false;
        int id = android.R.id.content;
        View contentView = this.activity.findViewById(id);
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).removeView(view);
            return true;
        }
        return false;
    }
}
