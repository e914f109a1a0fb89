/*
 * Contract for a screen that shows tabs in a TabLayout paired with a ViewPager. It supplies both
 * views and may filter the tab entities that get created. It is told when loading ends and which
 * tab is selected, and it can return, or leave null, the entity for each of four named tab kinds.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TabContainer展示的协助版本
 *
 */
public interface TabContainerContract {
    @NotNull
    TabLayout getTabLayout();

    @NotNull
    ViewPager getViewPager();

    @NotNull
    List<TabEntity> onInterceptCreateTabEntity(@NotNull List<TabEntity> tabs);

    void onLoadTabsFinish();

    void onSelectTab(int position, @Nullable TabEntity tab);

    @Nullable
    TabEntity getTabEntityByNews();

    @Nullable
    TabEntity getTabEntityByVideo();

    @Nullable
    TabEntity getTabEntityByActivity();

    @Nullable
    TabEntity getTabEntityByFun();

    final class TabInterceptDefaults {
        @NotNull
        public static List<TabEntity> onInterceptCreateTabEntity(
                @NotNull TabContainerContract contract, @NotNull List<TabEntity> validList) {
            // The default filter returns the given list itself, not a copy, so every valid tab is
            // kept.
            Intrinsics.checkNotNullParameter(validList, "validList");
            return validList;
        }
    }
}
