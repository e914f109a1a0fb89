/*
 * Adapts an XYXConfig to the ItemProvider interface so that callers work only with FeedItem
 * values. Each list getter reads the matching list from the config and wraps every XYXItem in an
 * XYXItemAdapter. The reverse calls, exposureShow and handleClick, unwrap that adapter to reach
 * the original XYXItem. Click results come back from the config through ClickDelegate, which
 * forwards them to the caller's OpenActionListener. The wrapped config is the only state and is
 * fixed at construction.
 */
package unnamed;

import com.vimedia.core.kinetic.config.XYXConfig;
import com.vimedia.core.kinetic.config.XYXItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigItemSource implements ItemProvider {
    @NotNull
    public final XYXConfig config;

    public ConfigItemSource(@NotNull XYXConfig xyxConfig) {
        Intrinsics.checkNotNullParameter(xyxConfig, "xyxConfig");
        this.config = xyxConfig;
    }

    @Override
    public void exposureShow(@NotNull FeedItem item) {
        // The item must be an XYXItemAdapter, such as one returned by the list getters here; any
        // other FeedItem makes the cast throw ClassCastException.
        Intrinsics.checkNotNullParameter(item, "item");
        XYXItemAdapter xyxItemAdapter = (XYXItemAdapter) item;
        this.config.exposureShow(xyxItemAdapter.getItem());
    }

    @Override
    @Nullable
    public List<FeedItem> getActionList() {
        // A null list from the config yields an empty list rather than null, and elements are
        // wrapped one to one, so order and count match the config's list.
        Iterable items = this.config.getActionList();
        List<FeedItem> list;
        if (items != null) {
            // collectionSizeOrDefault uses the real size when items is a Collection and 10
            // otherwise, only as the initial capacity.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (XYXItem it : (Iterable<XYXItem>) items) {
                list.add(new XYXItemAdapter(it));
            }
        } else {
            // Kotlin's emptyList is read-only, so unlike the ArrayList branch this result cannot
            // be added to.
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @Override
    @Nullable
    public List<FeedItem> getItemList() {
        Iterable items = this.config.getItemList();
        List<FeedItem> list;
        if (items != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (XYXItem it : (Iterable<XYXItem>) items) {
                list.add(new XYXItemAdapter(it));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @Override
    @Nullable
    public List<FeedItem> getPopList() {
        Iterable items = this.config.getPopList();
        List<FeedItem> list;
        if (items != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (XYXItem it : (Iterable<XYXItem>) items) {
                list.add(new XYXItemAdapter(it));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @Override
    @Nullable
    public List<FeedItem> getVideoList() {
        // Same null-to-empty rule and one-to-one wrapping as the other three list getters.
        Iterable items = this.config.getVideoList();
        List<FeedItem> list;
        if (items != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (XYXItem it : (Iterable<XYXItem>) items) {
                list.add(new XYXItemAdapter(it));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    @NotNull
    public final XYXConfig getXyxConfig() {
        return this.config;
    }

    @Override
    public void handleClick(@NotNull FeedItem xyxItem, @NotNull FeedItem.OpenActionListener listener) {
        Intrinsics.checkNotNullParameter(xyxItem, "xyxItem");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The same cast rule as exposureShow applies; a new ClickDelegate is made per click, so
        // each click reports only to its own listener.
        XYXItemAdapter xyxItemAdapter = (XYXItemAdapter) xyxItem;
        this.config.handleClick(xyxItemAdapter.getItem(), new ClickDelegate(listener));
    }

    @Override
    public boolean isPositionEnabled(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return this.config.isPositionEnabled(position);
    }

    /**
     * Bridges the config's XYXItem.OnClickListener callbacks to FeedItem.OpenActionListener,
     * passing arguments through unchanged, nulls included.
     */
    public static final class ClickDelegate implements XYXItem.OnClickListener {
        public final FeedItem.OpenActionListener delegate;

        public ClickDelegate(@NotNull FeedItem.OpenActionListener delegate) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.delegate = delegate;
        }

        @Override
        public void onOpenApp(@Nullable String s) {
            this.delegate.onOpenApp(s);
        }

        @Override
        public void onOpenDownload(@Nullable String s) {
            this.delegate.onOpenDownload(s);
        }

        @Override
        public void onOpenDraw(@Nullable String s) {
            this.delegate.onOpenDraw(s);
        }

        @Override
        public void onOpenMarket(@Nullable String s) {
            this.delegate.onOpenMarket(s);
        }

        @Override
        public void onOpenMarketPlus(@Nullable String s, @Nullable String s1) {
            // The names differ here: onOpenMarketPlus forwards to openMarketPlus.
            this.delegate.openMarketPlus(s, s1);
        }

        @Override
        public void onOpenMiniProgram(@Nullable String s, @Nullable String s1) {
            this.delegate.onOpenMiniProgram(s, s1);
        }

        @Override
        public void onOpenUrl(@Nullable String s) {
            // The listener's onOpenUrl takes a second argument that this callback lacks, so an
            // empty string is passed for it.
            this.delegate.onOpenUrl(s, "");
        }
    }
}
