/*
 * Maps a tab configuration to the pager loader and menu label/icon that build that tab. Both
 * factory methods switch on the config's type string: "3" gives a pager tab with a video label,
 * "4" gives a news tab, and null or any other type gives an empty loader and an empty menu entry.
 * The activity and insetCompat passed in are handed on to the loaders it creates.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dn.vi.app.base.app.ViActivity;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.kits.R;
import com.tz.gg.kits.tabs.DynamicTabProvider;
import com.tz.gg.kits.tabs.NewsTabLoader;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class TabProviderFactory {
    @NotNull
    public final ViActivity activity;

    /**
     * Passed unchanged to NewsTabLoader; it has no effect on other tab types.
     */
    public final boolean insetCompat;

    public TabProviderFactory(@NotNull ViActivity activity, boolean insetCompat) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.insetCompat = insetCompat;
    }

    public TabProviderFactory(ViActivity viActivity, boolean insetCompat, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // When bit 2 of defaultsMask is set, the passed insetCompat is ignored and becomes false;
        // for example, a mask of 2 always gives false.
        this(viActivity, ((defaultsMask & 2) != 0 ? false : insetCompat));
    }

    @NotNull
    public final ViActivity getActivity() {
        return this.activity;
    }

    public final boolean getInsetCompat() {
        return this.insetCompat;
    }

    @NotNull
    public final DynamicTabProvider.PagerLoader createLoader(@Nullable TabConfigs.TabCfg tabCfg) {
        // A null config gets the empty loader, whose stream fails at once.
        if (tabCfg == null) {
            return new EmptyTabLoader();
        }
        String type = tabCfg.getType();
        // The switch compares hash codes and then confirms with equals; "3".hashCode() is 51 and
        // "4".hashCode() is 52, the char codes of those digits.
        switch (type.hashCode()) {
            case 51:
                if (type.equals("3")) {
                    return new PagerTabProvider(this.activity, tabCfg);
                }
                break;
            case 52:
                if (type.equals("4")) {
                    // A null MmConfig counts as audit off, so the news loader is built.
                    MmConfig mmConfig = AppProxy.INSTANCE.getMmConfig();
                    if (mmConfig != null && mmConfig.getAudit()) {
                        VLog.w("audit on, no news");
                        return new EmptyTabLoader();
                    }
                    // Any type other than "3" or "4", including one whose hash matches but equals
                    // fails, falls through to the empty loader below.
                    return new NewsTabLoader(tabCfg, this.activity, this.insetCompat, false);
                }
                break;
        }
        return new EmptyTabLoader();
    }

    @NotNull
    public final TabMenuRes createMenuRes(@Nullable TabConfigs.TabCfg tabCfg) {
        if (tabCfg == null) {
            // An empty label with resource id 0 stands for a tab with no menu entry.
            return new TabMenuRes("", 0);
        }
        String type = tabCfg.getType();
        switch (type.hashCode()) {
            case 51:
                if (type.equals("3")) {
                    return new TabMenuRes(AppContext.INSTANCE.getString(R.string.tab_video), R.mipmap.tab__ic_04);
                }
                break;
            case 52:
                // Unlike createLoader, no audit check happens here, so a "4" tab keeps its news
                // label and icon whatever the audit flag.
                if (type.equals("4")) {
                    return new TabMenuRes(AppContext.INSTANCE.getString(R.string.tab_news), R.mipmap.tab__ic_03);
                }
                break;
        }
        return new TabMenuRes("", 0);
    }

    /** Loader used when a tab has nothing to show; always emits an error. */
    public static final class EmptyTabLoader implements DynamicTabProvider.PagerLoader {
        @Override
        @NotNull
        public Observable<Fragment> loadPager() {
            // A new exception is created for each call; subscribers receive onError at once and no
            // items.
            Observable<Fragment> error = Observable.error(new IllegalStateException("nothing to load"));
            Intrinsics.checkNotNullExpressionValue(error, "Observable.error(Illegal\u2026ption(\"nothing to load\"))");
            return error;
        }
    }
}
