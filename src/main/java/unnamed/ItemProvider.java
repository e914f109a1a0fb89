package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The core SDK's cross-promotion ("xyx") config as items: the action, item, pop and video lists
 * (null when the config has none), whether a position shows them, exposure and click handling.
 */
public interface ItemProvider extends XyxConfig {
    List<FeedItem> getActionList();

    List<FeedItem> getItemList();

    List<FeedItem> getPopList();

    List<FeedItem> getVideoList();

    boolean isPositionEnabled(@NotNull String position);

    void exposureShow(@NotNull FeedItem item);

    void handleClick(@NotNull FeedItem item, @NotNull FeedItem.OpenActionListener listener);
}
