package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Selects the tab of the page the pager settles on: the other direction of
 * ViewPagerTabSelectedListener.
 */
public final class TabLayoutOnPageChangeListener extends ViewPager2.OnPageChangeCallback {
    @NotNull
    public final TabLayout tabLayout;

    public TabLayoutOnPageChangeListener(@NotNull TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Page index and tab position are the same, as both come from one category list.
        if (position >= 0 && position < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != position) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
