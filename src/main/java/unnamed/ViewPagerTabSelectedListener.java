/*
 * Keeps a ViewPager2 in step with a TabLayout. Selecting a tab moves the pager to that tab's
 * position, while reselection and unselection do nothing. The target pager can be swapped through
 * setPager2, and both the constructor and the setter reject null.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewPagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @NotNull
    public ViewPager2 pager2;

    public ViewPagerTabSelectedListener(@NotNull ViewPager2 pager2) {
        Intrinsics.checkNotNullParameter(pager2, "pager2");
        this.pager2 = pager2;
    }

    @NotNull
    public final ViewPager2 getPager2() {
        return this.pager2;
    }

    @Override
    public void onTabReselected(@Nullable TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(@Nullable TabLayout.Tab tab) {
        if (tab != null) {
            // ViewPager2's one-argument setCurrentItem scrolls smoothly by default; a null tab is
            // ignored.
            this.pager2.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(@Nullable TabLayout.Tab tab) {
    }

    public final void setPager2(@NotNull ViewPager2 viewPager2) {
        Intrinsics.checkNotNullParameter(viewPager2, "<set-?>");
        this.pager2 = viewPager2;
    }
}
