/*
 * Adapts a ViewGroup to the AdContainer contract, and both accessors return the same group.
 * addView first removes the ad view from any current parent, because adding a view that already
 * has a parent throws.
 */
package unnamed;

import com.tz.gg.pipe.AdContainer;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ViewGroupAdContainer implements AdContainer {

  @NotNull
  public final ViewGroup viewGroup;

  public ViewGroupAdContainer(@NotNull ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  @NotNull
  public final ViewGroup getViewGroup() {
    return this.viewGroup;
  }

  @Override
  @Nullable
  public ViewGroup getContainer() {
    return this.viewGroup;
  }

  @Override
  public void addView(@NotNull View adView) {
    ViewParentUtils.removeFromParent(adView);
    this.viewGroup.addView(adView);
  }
}
