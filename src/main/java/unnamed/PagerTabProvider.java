/*
 * Loads the fragment for a dynamic pager tab of type "3" from the video module that the router
 * resolves. loadPager returns an error observable when the tab config is missing, when it has
 * another type, or when the router yields no KuaiShouVideo. Otherwise it emits the config once,
 * ties the stream to the activity, and on the main thread asks the video module for a content
 * page, which it maps to its fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.dn.vi.app.base.app.ViActivity;
import com.tz.gg.kits.tabs.DynamicTabProvider.PagerLoader;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagerTabProvider implements PagerLoader {

    @NotNull
    public final ViActivity activity;
    @Nullable
    public final TabConfigs.TabCfg tabConfig;

    public PagerTabProvider(@NotNull ViActivity activity, @Nullable TabConfigs.TabCfg tabConfig) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.tabConfig = tabConfig;
    }

    @NotNull
    @Override
    public Observable<Fragment> loadPager() {
        TabConfigs.TabCfg tabCfg = this.tabConfig;
        // A null config is reported as an error observable rather than thrown, so callers see it
        // through onError.
        if (tabCfg == null) {
            Observable<Fragment> error = Observable.error(new NullPointerException("tab is null, maybe closed."));
            Intrinsics.checkNotNullExpressionValue(error, "Observable.error(NullPoi…is null, maybe closed.\"))");
            return error;
        } else if (!Intrinsics.areEqual(tabCfg.getType(), "3")) {
            Observable<Fragment> error2 = Observable.error(new IllegalStateException("tab type is not match for 3 [" + this.tabConfig.getType() + ']'));
            Intrinsics.checkNotNullExpressionValue(error2, "Observable.error(Illegal…for 3 [${tabCfg.type}]\"))");
            return error2;
        } else {
            Object navigation = ARouter.getInstance().build("/kuaishouv/video").navigation();
            // A missing route and an object of another type both become null and lead to the "not
            // impl" error.
            KuaiShouVideo video = (KuaiShouVideo) (!(navigation instanceof KuaiShouVideo) ? null : navigation);
            if (video == null) {
                Observable<Fragment> error3 = Observable.error(new IllegalStateException("kuaishou not impl"));
                Intrinsics.checkNotNullExpressionValue(error3, "Observable.error(java.la…ion(\"kuaishou not impl\"))");
                return error3;
            }
            // bindUntilDestroy ties the stream to the activity, and observeOn moves both
            // getContentPage and the fragment mapping onto the main thread.
            Observable map = Observable.just(this.tabConfig).compose(this.activity.bindUntilDestroy()).observeOn(AndroidSchedulers.mainThread()).map(new Function<TabConfigs.TabCfg, ContentFragmentProvider>() {
                @Override
                public final ContentFragmentProvider apply(TabConfigs.TabCfg tabCfg) {
                    // The tab's appId and code select the page; tabCfg here is the same config
                    // that just emitted.
                    return video.getContentPage(PagerTabProvider.this.activity, tabCfg.getAppId(), tabCfg.getCode());
                }
            }).map(FragmentMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(map, "Observable.just(tabCfg)\n…tFragment()\n            }");
            return map;
        }
    }
}
