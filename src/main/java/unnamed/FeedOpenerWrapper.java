package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The opener a Baidu feed fragment gets: it opens items with the given opener. With none given it
 * throws, so the fragment opens the item itself (NewsFeedFragment falls back to NewsFeedHelper).
 */
public final class FeedOpenerWrapper implements FeedOpener {
    @Nullable
    public final FeedOpener opener;

    public FeedOpenerWrapper(@Nullable FeedOpener opener) {
        this.opener = opener;
    }

    @Override
    public void openFeedContent(@NotNull NewsItemBase feed, @Nullable View view) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        if (this.opener == null) {
            throw new IllegalStateException("no feed opener");
        }
        this.opener.openFeedContent(feed, view);
    }
}
