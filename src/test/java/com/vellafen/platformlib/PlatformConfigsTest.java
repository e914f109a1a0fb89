package com.vellafen.platformlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.pipe.AdMeta;
import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.config.MMConfig;
import com.vimedia.core.kinetic.config.XYXConfig;
import com.vimedia.core.kinetic.config.XYXItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

import unnamed.FeedItem;

/**
 * The configs the platform SDK has loaded reach AppProxy once App has started (App hands AppProxy
 * PlatformCoreSdk): the ad sources the Toutiao news tab inits its CSJ SDK from (NewsTabLoader), the mm
 * audit switch (TabsHelper) and the cross-promotion items (UnlockAdStyle, AppAds.findApiMeta). With
 * its config server down, the SDK's load reports the failure and sets no config.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformConfigsTest {

    @Before
    @After
    public void noSdkConfigs() {
        ADConfig.setInstance(null);
        MMConfig.setInstance(null);
        XYXConfig.setInstance(null);
    }

    @Test
    public void theSdkConfigsReachAppProxy() {
        assertNull(AppProxy.INSTANCE.getAdConfig());
        assertNull(AppProxy.INSTANCE.getMmConfig());
        assertNull(AppProxy.INSTANCE.getXyxConfig());

        ADConfig.setInstance(new ADConfig(Collections.singletonList(new ADConfig.ADPosition("news_feed", "msg", 100)),
                Collections.singletonList(new ADConfig.ADSource("headline", "5001", "csj-key",
                        Collections.singletonList(new ADConfig.Placement("msg", "9001", "s1"))))));
        MMConfig.setInstance(new MMConfig(Collections.singletonMap("audit", "1")));
        XYXItem item = new XYXItem(2, "Promo", "A game", "https://x/icon.png", "https://x/image.png", "com.promo.app");
        XYXConfig.setInstance(new XYXConfig(null, Collections.singletonList(item), null, null,
                Collections.singleton("unlock")));

        // the Toutiao news tab: the CSJ (headline, type 1) source to init its SDK from
        AdMeta csj = AppProxy.INSTANCE.getAdConfig().findAdSdkInitOnlySourceMeta(1);
        assertEquals("5001", csj.getAppId());
        assertEquals("csj-key", csj.getAppKey());
        assertSame(AppProxy.INSTANCE.getAdConfig(), AppProxy.INSTANCE.getAdConfig());
        assertTrue(AppProxy.INSTANCE.getMmConfig().getAudit());

        AdMeta act = AppProxy.INSTANCE.getXyxConfig().findAct("act");
        assertEquals("https://x/icon.png", act.getAppId());
        assertEquals("com.promo.app", ((FeedItem) act.getObj()).getOpen());
        assertNotNull(AppProxy.INSTANCE.getXyxConfig().find("unlock"));
        assertNull(AppProxy.INSTANCE.getXyxConfig().find("splash"));
    }

    @Test
    public void withTheServerDownTheSdkReportsTheFailureAndSetsNoConfig() throws Exception {
        List<Integer> results = new CopyOnWriteArrayList<>();
        PlatformCoreSdk sdk = new PlatformCoreSdk();
        sdk.setCfgLoadedCallback((type, code) -> results.add(code));
        // the server's address is known, the server is down
        StandInServer.start();
        StandInServer.stop();
        sdk.init(RuntimeEnvironment.getApplication());

        assertNotNull("no result", TestCoreSdk.await(() -> results.isEmpty() ? null : results));
        assertEquals(Constant.CFGCODE.FAIL_CONNECT_ERROR.ordinal(), (int) results.get(0));
        assertNull(ADConfig.getInstance());
        assertNull(AppProxy.INSTANCE.getAdConfig());
    }
}
