package unnamed;

import androidx.fragment.app.Fragment;
import io.reactivex.rxjava3.functions.BiFunction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * How the news tab makes the app's own feed page: the creator gets 0 for a single-category feed,
 * 1 for the category tabs, and the tab's settings.
 */
public final class FeedTabConfig {
    @Nullable
    public static BiFunction<Integer, FeedTabInfo, Fragment> normalFeedFragmentCreator;

    private FeedTabConfig() {
    }

    @Nullable
    public static BiFunction<Integer, FeedTabInfo, Fragment> getNormalFeedFragmentCreator() {
        return normalFeedFragmentCreator;
    }

    public static final class FeedTabInfo {
        @Nullable
        public final MsgConfig cfg;
        public final boolean insetCompat;

        public FeedTabInfo(@Nullable MsgConfig cfg, boolean insetCompat) {
            this.cfg = cfg;
            this.insetCompat = insetCompat;
        }

        @Nullable
        public MsgConfig getCfg() {
            return cfg;
        }

        public boolean getInsetCompat() {
            return insetCompat;
        }
    }
}
