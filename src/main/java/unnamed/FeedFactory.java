/*
 * Converts news articles into Feed objects and recovers their raw data. Each article in a list
 * maps one-to-one to a BaiduFeedItem or a NewsFeedItem, tagged with a source string. An id on its
 * own becomes a FeedCard with a random number from 1 to 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FeedFactory {
  @NotNull
  public static final FeedFactory INSTANCE = new FeedFactory();

  @JvmStatic
  @Nullable
  public static final Object dumpRawFeed(@NotNull Feed feed) {
    // Only these two item types carry raw data; any other Feed yields null.
    if (feed instanceof NewsFeedItem) {
      return ((NewsFeedItem) feed).getRaw();
    }
    if (feed instanceof BaiduFeedItem) {
      return ((BaiduFeedItem) feed).getRaw();
    }
    return null;
  }

  @JvmStatic
  @NotNull
  public static final List<Feed> from(@NotNull List<? extends NewsArticle> list) {
    // Presized to the input length; the output keeps the input order.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (NewsArticle item : list) {
      arrayList.add(item instanceof BaiduCpuItem ? new BaiduFeedItem("baidu", (BaiduCpuItem) item) : new NewsFeedItem("qihu", item));
    }
    return arrayList;
  }

  @JvmStatic
  @NotNull
  public static final Feed from(@NotNull String id) {
    // Math.random() lies in [0,1), so times 3 truncates to 0, 1 or 2, and adding one gives 1 to 3.
    return new FeedCard(id, ((int) (Math.random() * 3)) + 1);
  }
}
