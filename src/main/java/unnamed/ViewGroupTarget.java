package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vellafen.apilib.ad.api.IAdContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An ad container over a ViewGroup: the ad's view is added on top of its children.
 */
public final class ViewGroupTarget implements IAdContainer<ViewGroup> {

    public final ViewGroup viewGroup;

    public ViewGroupTarget(@NotNull ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    @NotNull
    public ViewGroup getTarget() {
        return this.viewGroup;
    }

    @Override
    public boolean addView(@Nullable View view, @Nullable String title) {
        if (view == null) return false;
        // A view still in another parent is detached first, as ActivityTarget does.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.viewGroup.addView(view);
        return true;
    }

    @Override
    public boolean removeView(@Nullable View view, @Nullable String title) {
        if (view == null) return false;
        this.viewGroup.removeView(view);
        return true;
    }
}
