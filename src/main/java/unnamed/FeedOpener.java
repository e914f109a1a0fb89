/*
 * Callback that opens a news item's content, given an optional related view.
 */
package unnamed;

import android.view.View;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedOpener {
    void openFeedContent(@NotNull NewsItemBase newsItemBase, @Nullable View view);
}
