/*
 * Turns lists from an ItemProvider into AdMeta results for ad positions. find checks that the
 * position is enabled and wraps the first item of the chosen list. findAct, findFuncGuides and
 * findPop each wrap a random item from the item, action and pop lists, without checking the
 * position. Each AdMeta carries its source FeedItem through setObj.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PositionItemProvider implements AdResolver {
   public final ItemProvider config;

   public PositionItemProvider(@NotNull ItemProvider config) {
      Intrinsics.checkNotNullParameter(config, "config");
      this.config = config;
   }

   // Uses the video list when it has items, otherwise the item list, otherwise an empty list.
   private final List<FeedItem> selectList() {
      List<FeedItem> list = this.config.getVideoList();
      if (list == null || list.isEmpty()) {
         list = null;
      }

      if (list == null) {
         list = this.config.getItemList();
         if (list == null || list.isEmpty()) {
            list = null;
         }
      }

      // Never returns null, so callers only need an isEmpty check.
      return list != null ? list : CollectionsKt.emptyList();
   }

   public final void exposureShow(@NotNull FeedItem xyxItem) {
      Intrinsics.checkNotNullParameter(xyxItem, "xyxItem");
      this.config.exposureShow(xyxItem);
   }

   @Nullable
   public final AdMeta find(@NotNull String position) {
      Intrinsics.checkNotNullParameter(position, "position");
      // A disabled position returns null before any list is read.
      if (!this.config.isPositionEnabled(position)) {
         return null;
      } else {
         List<FeedItem> list = this.selectList();
         if (list.isEmpty()) {
            return null;
         } else {
            // For example, an empty video list and an item list [a, b] give a meta built from a; a
            // non-empty video list always wins over the item list.
            FeedItem item = CollectionsKt.first(list);
            // The icon is passed as both the second and the fourth argument, and the item's type
            // goes in as text; the random finders pass the image and "-1" instead.
            AdMeta meta = new AdMeta(4, item.getIcon(), "", item.getIcon(), String.valueOf(item.getType()));
            meta.setObj(item);
            return meta;
         }
      }
   }

   @Nullable
   public final AdMeta findAct(@NotNull String position) {
      Intrinsics.checkNotNullParameter(position, "position");
      // Reads the raw item list, not selectList, and uses position only for its null check.
      Collection<FeedItem> list = this.config.getItemList();
      if (list == null || list.isEmpty()) {
         return null;
      }

      // Null and empty lists were rejected above because random throws on an empty collection; a
      // null element still yields null below.
      FeedItem item = CollectionsKt.random(list, Random.Default);
      if (item != null) {
         AdMeta meta = new AdMeta(4, item.getIcon(), "", item.getImage(), "-1");
         meta.setObj(item);
         return meta;
      }

      return null;
   }

   @Nullable
   public final AdMeta findFuncGuides(@NotNull String position) {
      Intrinsics.checkNotNullParameter(position, "position");
      Collection<FeedItem> list = this.config.getActionList();
      if (list == null || list.isEmpty()) {
         return null;
      }

      FeedItem item = CollectionsKt.random(list, Random.Default);
      if (item != null) {
         AdMeta meta = new AdMeta(4, item.getIcon(), "", item.getImage(), "-1");
         meta.setObj(item);
         return meta;
      }

      return null;
   }

   @Nullable
   public final AdMeta findPop(@NotNull String position) {
      Intrinsics.checkNotNullParameter(position, "position");
      Collection<FeedItem> list = this.config.getPopList();
      if (list == null || list.isEmpty()) {
         return null;
      }

      FeedItem item = CollectionsKt.random(list, Random.Default);
      if (item != null) {
         AdMeta meta = new AdMeta(4, item.getIcon(), "", item.getImage(), "-1");
         meta.setObj(item);
         return meta;
      }

      return null;
   }

   @Override
   public boolean isEmpty() {
      // Always reports non-empty, even when every list is null or empty.
      return false;
   }

   @Override
   @NotNull
   public String toString() {
      List popList = this.config.getPopList();
      List actList = this.config.getItemList();
      List vodList = this.config.getVideoList();
      List view2List = this.config.getActionList();
      // Missing lists print as null; for example, 3 pop items, no item list, 2 videos and an empty
      // action list give "pop:3, act:null, vod:2, act2: 0".
      return "pop:" + (popList != null ? popList.size() : null) + ", act:" + (actList != null ? actList.size() : null) + ", vod:" + (vodList != null ? vodList.size() : null) + ", act2: " + (view2List != null ? view2List.size() : null);
   }
}
