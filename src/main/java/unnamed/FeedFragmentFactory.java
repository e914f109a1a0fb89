/*
 * Maps a feed type and a tab description to a news category tab fragment. It rejects type 0 and
 * uses the default message config when the tab carries none.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedFragmentFactory implements BiFunction<Integer, FeedTabConfig.FeedTabInfo, Fragment> {
    @Override
    @NotNull
    public Fragment apply(@Nullable Integer type, @Nullable FeedTabConfig.FeedTabInfo tabInfo) {
        // A null type passes this check; only an explicit 0 is rejected.
        if (type != null && type.intValue() == 0) {
            throw new RuntimeException("not support create single cate feed");
        }
        MsgConfig cfg;
        // The tab's own config wins; a missing tab or a tab whose config is null both fall back to
        // the shared default.
        if (tabInfo == null || (cfg = tabInfo.getCfg()) == null) {
            cfg = MsgConfigs.Companion.getDefaultMsgCfg();
        }
        NewsCateTabFeedFragment.Companion companion = NewsCateTabFeedFragment.Companion;
        Intrinsics.checkNotNull(tabInfo);
        // The tab's inset setting is handed to the new fragment unchanged.
        return companion.newInstance(cfg, tabInfo.getInsetCompat());
    }
}
