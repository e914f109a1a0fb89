/*
 * Serves a fixed list of 24 category tabs as the feed loader's tab source and cannot load
 * articles. getCateTabs builds a new list on each call, and loadCateList wraps it in an Observable
 * that emits it once and completes. loadFeeds always returns an error Observable.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedLoader;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 分类列表加载器
 */
@ScopeMarker
public final class CategoryFeedLoader implements NewsFeedLoader.FeedApi {

    @Inject
    public CategoryFeedLoader() {
    }

    /**
     * Stores the numeric id as a decimal string with the fixed third value "show"; for example, id
     * 1022 gives CateItem(name, "1022", "show").
     */
    private final void addTab(List<CateItem> tabs, int id, String name) {
        CateItem item = new CateItem(name, String.valueOf(id), "show");
        tabs.add(item);
    }

    @NotNull
    public final List<CateItem> getCateTabs() {
        // A capacity of 25 holds the 24 entries below without regrowing, and the order of the
        // calls is the order of the tabs.
        ArrayList<CateItem> tabs = new ArrayList(25);
        addTab(tabs, 1022, "推荐");
        addTab(tabs, 1001, "娱乐");
        addTab(tabs, 1057, "视频");
        addTab(tabs, 1081, "热讯");
        addTab(tabs, 1043, "健康");
        addTab(tabs, 1012, "军事");
        addTab(tabs, 1042, "母婴");
        addTab(tabs, 1035, "生活");
        addTab(tabs, 1040, "游戏");
        addTab(tabs, 1007, "汽车");
        addTab(tabs, 1006, "财经");
        addTab(tabs, 1013, "科技");
        addTab(tabs, 1021, "热点");
        addTab(tabs, 1068, "图集");
        addTab(tabs, 1025, "搞笑");
        addTab(tabs, 1002, "体育");
        addTab(tabs, 1009, "时尚");
        addTab(tabs, 1034, "女人");
        addTab(tabs, 1080, "本地");
        addTab(tabs, 1047, "看点");
        addTab(tabs, 1055, "动漫");
        addTab(tabs, 1036, "文化");
        addTab(tabs, 1005, "手机");
        addTab(tabs, 1008, "房产");
        return tabs;
    }

    @Override
    @NotNull
    public Observable<List<CateItem>> loadCateList() {
        List tabs = getCateTabs();
        // Observable.just captures the list built in this call, so every subscriber to the
        // returned Observable receives that same list object.
        Observable<List<CateItem>> observable = Observable.just(tabs);
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(getCateTabs())");
        return observable;
    }

    @Override
    @NotNull
    public Observable<List<NewsArticle>> loadFeeds(int pageId, int pageSize) {
        // Any page id or size yields an IllegalStateException delivered through onError, and
        // nothing is loaded.
        Observable<List<NewsArticle>> observable = Observable.error((Throwable) (new IllegalStateException("this loader can load tabs only")));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.error(Illegal\u2026der can load tabs only\"))");
        return observable;
    }

}
