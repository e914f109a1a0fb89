/*
 * Runs MainActivity against a rigged ad config and online config, then reads the tab layout and
 * pager that result. @Before saves the AppProxy sdk field and OnlineConfig.olData, and each test
 * overwrites them through reflection. adSources wraps the saved sdk in a proxy that answers only
 * getAdConfig itself. @After writes the saved values back so later tests see the real ones. Each
 * test builds the activity, waits for the pager adapter, then compares tab titles with the app's
 * string resources.
 */
package com.tz.gg.kits.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.mc.cpyr.camera.R;
import com.mc.cpyr.camera.main.view.activity.MainActivity;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.config.OnlineConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdConfig;
import unnamed.CoreSdk;
import unnamed.OnlineConfigData;
import unnamed.ToutiaoNewsHolder;

/**
 * The news tab of the main screen when the online config names the Toutiao content SDK: the CSJ
 * ("headline") ad source of the core SDK's ad config is started through its component
 * (/adcomp/ads/1), then the tab shows the content SDK's news page; without a CSJ source in the ad
 * config there is no news tab; with the tabs off in the online config there are no news and video tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ToutiaoNewsTabTest {

    /**
     * Online config for the news case: the tab control holds only tab4, and the news feed block
     * names the toutiao SDK with a partner, key, app id and a news-list ad code.
     */
    private static final String TOUTIAO_NEWS = "{\"tabCtl\": {\"tab4\": {\"type\": \"4\"}},"
            + " \"newsFeedCfg\": {\"sdkType\": \"toutiao\", \"partner\": \"partner-1\", \"secureKey\": \"key-1\","
            + " \"appId\": \"5001\", \"adCodes\": {\"newsList\": \"9001\"}}}";

    /**
     * Reflection handles on the two process-wide values the tests replace, with the originals kept
     * in sdk and config for restore.
     */
    private Field sdkField;
    private Object sdkOwner;
    private Object sdk;
    private Field olData;
    private Object config;

    @Before
    public void keep() throws Exception {
        sdkField = AppProxy.class.getDeclaredField("sdk");
        sdkField.setAccessible(true);
        // Field.get and set take null as owner for a static field, so the owner is
        // AppProxy.INSTANCE only when sdk is an instance field.
        sdkOwner = Modifier.isStatic(sdkField.getModifiers()) ? null : AppProxy.INSTANCE;
        sdk = sdkField.get(sdkOwner);
        olData = OnlineConfig.class.getDeclaredField("olData");
        olData.setAccessible(true);
        // olData is read with a null owner, which works only for a static field.
        config = olData.get(null);
    }

    @After
    public void restore() throws Exception {
        sdkField.set(sdkOwner, sdk);
        olData.set(null, config);
    }

    /** The app's core SDK, whose ad config holds the given agents' sources. */
    private void adSources(String... agents) throws Exception {
        List<AdConfig.AdSource2> sources = new ArrayList<>();
        for (String agent : agents) {
            sources.add(new AdConfig.AdSource2() {
                @Override public String getAgent() { return agent; }
                @Override public String getAppid() { return "app-" + agent; }
                @Override public String getAppkey() { return "key-" + agent; }
                @Override public AdConfig.AdPlacement getPlacement(String type, String adPositionName) { return null; }
            });
        }
        AdConfig ads = new AdConfig() {
            @Override public List<PositionedAd> getPositionList() { return Collections.emptyList(); }
            @Override public SourceList getSourceList() { return () -> sources; }
        };
        // The proxy always wraps the original kept in @Before, not a proxy an earlier call left,
        // so calling adSources twice still delegates to the real SDK.
        CoreSdk base = (CoreSdk) sdk;
        // Every method but getAdConfig, matched by name only, goes to the real SDK with its
        // arguments.
        sdkField.set(sdkOwner, Proxy.newProxyInstance(CoreSdk.class.getClassLoader(), new Class<?>[]{CoreSdk.class},
                (proxy, method, args) -> "getAdConfig".equals(method.getName()) ? ads : method.invoke(base, args)));
    }

    /**
     * Titles are collected in tab order, so an index into this list is used as the pager adapter's
     * item position.
     */
    private static List<String> tabNames(MainActivity main) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < main.getTabLayout().getTabCount(); i++) {
            // A tab without text becomes the string "null" rather than failing.
            names.add(String.valueOf(main.getTabLayout().getTabAt(i).getText()));
        }
        return names;
    }

    @Test
    public void theNewsTabShowsTheToutiaoNews() throws Exception {
        adSources("GDT", "headline");
        olData.set(null, new Gson().fromJson(TOUTIAO_NEWS, OnlineConfigData.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The adapter getter is handed to await, so the tabs are read only after the pager has
        // one.
        TestCoreSdk.await(() -> main.getViewPager().getAdapter());
        List<String> names = tabNames(main);
        int index = names.indexOf(main.getString(R.string.main_tab_news));
        assertTrue(names.toString(), index >= 0);

        Fragment tab = ((FragmentPagerAdapter) main.getViewPager().getAdapter()).getItem(index);
        assertTrue(tab instanceof InsetCompatFragment);
        // the content SDK's news page, the SDK started with the config's partner, key and app id
        Fragment news = ((InsetCompatFragment) tab).getContent();
        // An exact class check: a subclass of Fragment would fail it.
        assertEquals(Fragment.class, news.getClass());
        assertEquals(Boolean.TRUE, TestCoreSdk.await(() -> ToutiaoNewsHolder.INSTANCE.getLiveInited().getValue()));
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutTheCsjSourceThereIsNoNewsTab() throws Exception {
        adSources("GDT");
        olData.set(null, new Gson().fromJson(TOUTIAO_NEWS, OnlineConfigData.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestCoreSdk.await(() -> main.getViewPager().getAdapter());
        // With only GDT in the ad config, the same online config gives no news tab.
        assertFalse(tabNames(main).contains(main.getString(R.string.main_tab_news)));
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsTheConfigTurnsOffAreGone() throws Exception {
        // Empty tab control and the real ad config: neither the news nor the video tab may appear.
        olData.set(null, new Gson().fromJson("{\"tabCtl\": {}}", OnlineConfigData.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestCoreSdk.await(() -> main.getViewPager().getAdapter());
        List<String> names = tabNames(main);
        assertFalse(names.toString(), names.contains(main.getString(R.string.main_tab_news)));
        assertFalse(names.toString(), names.contains(main.getString(R.string.main_tab_video)));
        // The pager holds no page beyond the visible tabs.
        assertEquals(names.size(), main.getViewPager().getAdapter().getCount());
        controller.pause().stop().destroy();
    }
}
