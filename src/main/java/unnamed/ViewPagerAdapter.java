/*
 * ViewPager2 adapter with one page per CateItem in the given list. createFragment takes the
 * category's getC value and builds an ActivityFeedSenseProvider with the provider's context and
 * the MsgConfig. It then waits for the first NewsFeedBuilder from that provider's stream and
 * builds the fragment from it. FragmentStateAdapter keeps and restores fragments through the given
 * FragmentManager and Lifecycle.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewPagerAdapter extends FragmentStateAdapter {
   @NotNull
   public final List<CateItem> cates;
   @NotNull
   public final ActivityProvider activityProvider;
   @NotNull
   public final MsgConfig cfg;

   @Override
   public int getItemCount() {
      // The list is held by reference, so the page count follows later changes to it.
      return this.cates.size();
   }

   @Override
   @NotNull
   public Fragment createFragment(int position) {
      String c = this.cates.get(position).getC();
      // blockingFirst blocks the calling thread until the stream emits, and throws if the stream
      // completes empty. The cast expects a NewsFeedBuilder.
      return ((NewsFeedBuilder) new ActivityFeedSenseProvider(this.activityProvider.getContext(), c, this.cfg).getFeedSenseBuild().blockingFirst()).build();
   }

   @NotNull
   public final ActivityProvider getActivityProvider() {
      return this.activityProvider;
   }

   @NotNull
   public final List<CateItem> getCates() {
      return this.cates;
   }

   @NotNull
   public final MsgConfig getCfg() {
      return this.cfg;
   }

   public ViewPagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle, @NotNull List<CateItem> cates, @NotNull ActivityProvider activityProvider, @NotNull MsgConfig cfg) {
      super(fragmentManager, lifecycle);
      // Java requires the super call first, so the null checks run after it.
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      Intrinsics.checkNotNullParameter(cates, "cates");
      Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
      Intrinsics.checkNotNullParameter(cfg, "cfg");
      this.cates = cates;
      this.activityProvider = activityProvider;
      this.cfg = cfg;
   }
}
