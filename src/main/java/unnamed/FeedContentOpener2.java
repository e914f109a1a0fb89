package unnamed;

import android.view.View;

/**
 * Opens a news item. The view may be null.
 */
public interface FeedContentOpener2 {
    void openFeedContent(@NotNull NewsItemBase newsItemBase, @Nullable View view);
}
