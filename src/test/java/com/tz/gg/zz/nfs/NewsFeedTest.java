package com.tz.gg.zz.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.AppMod;
import com.google.android.material.tabs.TabLayout;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.pipe.web.WebViewInterruptServer;
import com.tz.gg.zz.nfs.detail.WebDialogFragment;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.ad.common.ADRender;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer;
import unnamed.CoreAnalyse;
import unnamed.CoreSdk;
import unnamed.EmbedWebAd;
import unnamed.EmbedWebViewClient;
import unnamed.LockScreenFeedSenseProvider;
import unnamed.MsgConfigs;
import unnamed.NativeAdJsBridge;
import unnamed.NewsItemBase;
import unnamed.WebViewClientListener;
import unnamed.WebViewInterruptServiceImpl;

/**
 * Reading the news feed: the category page (/locker/news/cate) shows the feed server's tabs, each
 * tab a pull-to-refresh list of that category, which refreshes and pages; a tapped item opens its
 * web page (/open/dialog/web) at the item's address, where the page's script gets the embedded ad
 * ("lock_news") through the web interrupt service. With the feed server stopped, the list shows
 * its load error.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NewsFeedTest {

    private static final List<String> EVENTS = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static AppCompatActivity openCateTabs() throws Exception {
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        CoreSdk base = TestCoreSdk.withChannel("opyy");
        CoreAnalyse analyse = TestCoreSdk.recordingEvents(EVENTS);
        AppProxy.INSTANCE.init(RuntimeEnvironment.getApplication(), (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(),
                new Class<?>[]{CoreSdk.class}, (proxy, method, args) ->
                        "getCoreAnalyse".equals(method.getName()) ? analyse : method.invoke(base, args)));
        TestRouter.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewsCateTabFeedFragment.newInstance(MsgConfigs.getDefaultMsgCfg(), true), "cate")
                .commitNow();
        return activity;
    }

    private static NewsFeedFragment page(AppCompatActivity activity, int position) throws Exception {
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentByTag("cate").getChildFragmentManager();
        return TestCoreSdk.await(() -> {
            Fragment f = fm.findFragmentByTag("f" + position);
            return f instanceof NewsFeedFragment && f.getView() != null ? (NewsFeedFragment) f : null;
        });
    }

    /** The titles the list shows, once it shows at least min rows. */
    private static List<String> titles(NewsFeedFragment page, int min) throws Exception {
        return titles(page, rows -> rows.size() >= min);
    }

    /** The titles the list shows, once they pass the check. */
    private static List<String> titles(NewsFeedFragment page, java.util.function.Predicate<List<String>> check) throws Exception {
        RecyclerView list = page.requireView().findViewById(R.id.feedList);
        return TestCoreSdk.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            List<String> out = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.title);
                if (title != null) out.add(title.getText().toString());
            }
            return check.test(out) ? out : null;
        });
    }

    @Test
    public void a_readTheFeedByCategoryRefreshPageAndOpen() throws Exception {
        AppCompatActivity activity = openCateTabs();
        NewsCateTabFeedFragment cate = (NewsCateTabFeedFragment) activity.getSupportFragmentManager().findFragmentByTag("cate");
        TabLayout tabs = cate.requireView().findViewById(R.id.tabs);
        assertNotNull("no tabs from the feed server", TestCoreSdk.await(() -> tabs.getTabCount() > 0 ? tabs : null));
        // the hidden category is left out
        assertEquals(3, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());

        NewsFeedFragment first = page(activity, 0);
        assertNotNull(first);
        List<String> firstPage = titles(first, 6);
        assertNotNull("no rows in the first category", firstPage);
        assertTrue(firstPage.get(0), firstPage.get(0).startsWith("推荐新闻"));

        // another category
        tabs.getTabAt(1).select();
        NewsFeedFragment tech = page(activity, 1);
        assertNotNull(tech);
        List<String> techRows = titles(tech, 6);
        assertNotNull(techRows);
        assertTrue(techRows.get(0), techRows.get(0).startsWith("科技新闻"));

        // pull to refresh gives the server's next items; the next page is added below them
        NewsFeedViewModel vm = new ViewModelProvider(tech).get(NewsFeedViewModel.class);
        vm.loadFeeds(true);
        List<String> refreshed = titles(tech, rows -> rows.size() >= 6 && !rows.get(0).equals(techRows.get(0)));
        assertNotNull("refresh gave the same items", refreshed);
        assertTrue(refreshed.get(0), refreshed.get(0).startsWith("科技新闻"));
        vm.loadFeeds(false);
        assertNotNull("no second page", titles(tech, 12));

        // a tapped item opens its web page, at the item's address, under its source
        RecyclerView list = tech.requireView().findViewById(R.id.feedList);
        String tapped = ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        WebDialogFragment web = TestCoreSdk.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof WebDialogFragment) return (WebDialogFragment) f;
            }
            return null;
        });
        assertNotNull("no web page for the tapped item", web);
        View page = TestCoreSdk.await(web::getView);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("feed/article?c=tech&id=" + tapped.replace("科技新闻 ", "")));
        assertEquals("科技频道", ((TextView) page.findViewById(R.id.webTitle)).getText().toString());
    }

    /** Lock-screen news: the lock-screen feed (LockScreenFeedSenseProvider) shows the default feed and opens items with the lock screen's opener. */
    @Test
    public void a2_lockScreenNewsShowsTheFeedAndOpensWithTheLockScreenOpener() throws Exception {
        AppCompatActivity activity = openCateTabs();
        List<NewsItemBase> opened = new ArrayList<>();
        Fragment lockNews = new LockScreenFeedSenseProvider(activity, (feed, view) -> opened.add(feed), MsgConfigs.getDefaultMsgCfg())
                .getFeedSenseBuild().blockingFirst().build();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, lockNews, "lock").commitNow();
        NewsFeedFragment page = TestCoreSdk.await(() -> lockNews.getView() != null ? (NewsFeedFragment) lockNews : null);
        assertNotNull(page);
        List<String> rows = titles(page, 6);
        assertNotNull("no lock-screen news", rows);
        assertTrue(EVENTS.contains("lock_news_screen_show"));
        assertTrue(rows.get(0), rows.get(0).startsWith("推荐新闻"));

        RecyclerView list = page.requireView().findViewById(R.id.feedList);
        list.getChildAt(0).performClick();
        assertEquals(1, opened.size());
        assertEquals(rows.get(0), opened.get(0).getTitle().toString());
    }

    @Test
    public void b_feedServerStoppedShowsTheLoadError() throws Exception {
        StandInServer.stop();
        try {
            AppCompatActivity activity = openCateTabs();
            NewsCateTabFeedFragment cate = (NewsCateTabFeedFragment) activity.getSupportFragmentManager().findFragmentByTag("cate");
            View loading = cate.requireView().findViewById(R.id.cateLoading);
            TabLayout tabs = cate.requireView().findViewById(R.id.tabs);
            assertNotNull(TestCoreSdk.await(() -> loading.getVisibility() == View.GONE ? loading : null));
            assertEquals(0, tabs.getTabCount());
        } finally {
            StandInServer.start();
        }
    }

    /** Opens the first item of the first category and gives its page's WebView. */
    private static WebView openFirstItemPage() throws Exception {
        AppCompatActivity activity = openCateTabs();
        NewsFeedFragment first = page(activity, 0);
        assertNotNull(titles(first, 6));
        RecyclerView list = first.requireView().findViewById(R.id.feedList);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        WebDialogFragment web = TestCoreSdk.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof WebDialogFragment && f.getView() != null) return (WebDialogFragment) f;
            }
            return null;
        });
        assertNotNull("no web page for the tapped item", web);
        return web.requireView().findViewById(R.id.webView);
    }

    private static void adConfigWithLockNews() {
        TestAdConfig.positions(new ADConfig.ADPosition("lock_news", "msg", 100));
    }

    /** The page's script asks for its embedded ad: the "lock_news" ad shows in a box inside the page. */
    @Test
    public void c_newsPageGetsItsEmbeddedAd() throws Throwable {
        adConfigWithLockNews();
        WebView webView = openFirstItemPage();
        NativeAdJsBridge bridge = (NativeAdJsBridge) shadowOf(webView).getJavascriptInterface(EmbedWebAd.JS_NAME);
        assertNotNull("the page has no embed bridge", bridge);

        bridge.displayNativeAd("{}");
        ViewGroup box = TestCoreSdk.await(() -> webView.getChildCount() > 0
                && ((ViewGroup) webView.getChildAt(0)).getChildCount() > 0 ? (ViewGroup) webView.getChildAt(0) : null);
        assertNotNull("no ad in the page", box);
        TextView title = box.findViewById(com.tz.gg.zz.adsmodule.R.id.title);
        assertEquals("lock_news", title.getText().toString());
        assertTrue(EVENTS.contains("news_info_ad_show"));
    }

    /** An embedded ad that fails closes: its box is taken out of the page again. */
    @Test
    public void d_failedEmbeddedAdLeavesThePage() throws Throwable {
        adConfigWithLockNews();
        ADRender.setLoadFailure("lock_news", true);
        try {
            WebView webView = openFirstItemPage();
            List<View> added = new ArrayList<>();
            webView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    added.add(child);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
            NativeAdJsBridge bridge = (NativeAdJsBridge) shadowOf(webView).getJavascriptInterface(EmbedWebAd.JS_NAME);
            bridge.displayNativeAd("{}");
            assertNotNull("no box for the ad", TestCoreSdk.await(() -> added.isEmpty() ? null : added));
            assertNotNull("the failed ad's box stays", TestCoreSdk.await(() -> webView.getChildCount() == 0 ? webView : null));
            assertEquals(0, ((ViewGroup) added.get(0)).getChildCount());
        } finally {
            ADRender.setLoadFailure("lock_news", false);
        }
    }

    /** The web interrupt service gives the news pages ("lock") the embedded ads, any other page nothing. */
    @Test
    public void e_webInterruptServiceByKey() throws Exception {
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        TestRouter.init(RuntimeEnvironment.getApplication());
        WebViewInterruptServer server = (WebViewInterruptServer) ARouter.getInstance().build("/pipeext/web/interrupt").navigation();
        assertTrue(server.createInterrupt("lock") instanceof EmbedWebViewClient);
        WebViewClientListener other = server.createInterrupt("game");
        assertTrue(other instanceof WebViewInterruptServiceImpl.NoOpWebViewInterrupt);
    }
}
