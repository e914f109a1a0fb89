/*
 * Dagger component scoped by ScopeMarker2 and built from AppModule, which injects the two news
 * feed fragment types.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;
import org.jetbrains.annotations.NotNull;


@ScopeMarker2
@Component(modules = AppModule.class)
public interface NewsFeedComponent {
    void inject(@NotNull NewsFeedFragment newsFeedFragment);

    void inject(@NotNull NewsCateTabFeedFragment fragment);
}
