package unnamed;

import android.view.View;

import unnamed.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedClickListener {
  /**
   * view may be null, so handlers must accept a click without a view.
   */
  void onFeedClicked(@NotNull Feed feed, @Nullable View view);
}
