/*
 * Callback that receives a clicked feed item and its view, which may be null.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface FeedClickListener {
  void onFeedClicked(@NotNull NewsItemBase feed, @Nullable View view);
}
