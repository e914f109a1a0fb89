/*
 * Dagger module, built per tab with the tab name and an ActivityProvider, that provides those two
 * values. It also pulls in bindings that map NewsTabCallback to the tab listener and
 * TabNewsFeedRepository to the feed API, both under ScopeMarker. Because it takes constructor
 * arguments, an instance must be handed to the component that uses it.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module(
        includes = {CateTabModule.CateTabBindings.class}
)
public final class CateTabModule {
   public final ActivityProvider fragment;
   public final String tab;

   public CateTabModule(@NotNull String tab, @NotNull ActivityProvider fragment) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.tab = tab;
      this.fragment = fragment;
   }

   @Provides
   @NotNull
   public final ActivityProvider provideActivityProvider() {
      return this.fragment;
   }

   @Provides
   @NotNull
   public final String provideCateTab() {
      return this.tab;
   }

   @Module
   public interface CateTabBindings {
      @Binds
      @ScopeMarker
      @NotNull
      MsgConfigs.NewsTabListener provideAnalyseDelegate(@NotNull NewsTabCallback delegate);

      @Binds
      @ScopeMarker
      @NotNull
      NewsFeedLoader.FeedApi provideFeedLoad(@NotNull TabNewsFeedRepository loader);
   }
}
