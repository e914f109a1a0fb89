/*
 * Dagger component scoped by ScopeMarker and built from AppModule; its only job is injecting
 * dependencies into a NewsFeedFragment.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ScopeMarker
@Component(modules = {AppModule.class})
public interface NewsFeedComponent2 {
    void inject(@NotNull NewsFeedFragment newsFeedFragment);
}
