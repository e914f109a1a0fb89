package com.mc.cpyr.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.camera.main.view.activity.MainActivity;
import com.mc.cpyr.camera.service.NotifyService;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.appproxy.wk.AliveStWork;
import com.tz.gg.pipe.AdMeta;
import com.vellafen.apiimpllib.ad.config.AdConfigManager;
import com.vellafen.apilib.ad.entity.AdConfig;

import androidx.work.WorkManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;
import unnamed.NotificationHelper;
import unnamed.FeedItem;
import unnamed.OnlineConfigData;

/**
 * App starts as Android starts it, from the manifest: its delegate hands ARouter the route tables,
 * gives AppProxy the core SDK with the app identity of the manifest, starts the ongoing notification,
 * and the online config arrives from the (stand-in) server, as do the platform SDK's ad and
 * cross-promotion configs; AppProxy starts its background works.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the extra instrumented package is only the key): no other test's ad config
// is there before the start's.
@Config(instrumentedPackages = "start.sandbox.app")
public class AppDelegateStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void appStartsTheRouterTheProxyAndTheOnlineConfig() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // the start brings up the ongoing notification
        Intent notify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotifyService.class.getName(), notify.getComponent().getClassName());
        NotifyService service = Robolectric.buildService(NotifyService.class, notify).create().get();
        assertEquals(NotificationHelper.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertTrue((shadowOf(service).getLastForegroundNotification().flags & Notification.FLAG_ONGOING_EVENT) != 0);

        Postcard card = ARouter.getInstance().build("/app/main");
        LogisticsCenter.completion(card);
        assertSame(MainActivity.class, card.getDestination());

        assertTrue(AppProxy.INSTANCE.isInited());
        assertEquals("1000", AppProxy.INSTANCE.getAppId());
        assertEquals("default", AppProxy.INSTANCE.channel());

        OnlineConfigData data = TestCoreSdk.await(() -> OnlineConfig.INSTANCE.getLiveConf().getValue());
        assertNotNull("no online config from " + AppProxy.INSTANCE.getBaseUrl(), data);
        assertEquals("3", data.getTabCtl().getTab3().getType());
    }

    @Test
    public void theStartLoadsTheServedAdConfigsAndStartsTheWorks() throws Exception {
        // the platform SDK's first load: the positions reach the app's ad layer, the sources AppProxy
        AdConfig ads = TestCoreSdk.await(() -> AdConfigManager.getInstance().getAdConfig());
        assertNotNull("广告配置未加载", ads);
        assertEquals("video", ads.getAdData("extra_mfzs", 0).getType());
        assertEquals("msg", ads.getAdData("load_msg", 0).getType());
        assertTrue(AppProxy.INSTANCE.getHasAdConfig());
        assertEquals("5000001", AppProxy.INSTANCE.getAdConfig().findAdSdkInitOnlySourceMeta(1).getAppId());
        // a cross-promotion item of the unlock style "act": the APK or the web page
        assertNotNull("no cross-promotion config", TestCoreSdk.await(() -> AppProxy.INSTANCE.getXyxConfig()));
        AdMeta act = AppProxy.INSTANCE.getXyxConfig().findAct("act");
        String open = ((FeedItem) act.getObj()).getOpen();
        assertTrue(open, open.endsWith("/files/xyx/game.apk") || open.endsWith("/files/xyx/news.html"));

        WorkManager works = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"sdk:dog:ad", "sdk:upt:ad", "sdk:mmc", "sdk:ol:cfg", "sdk:st", "sdk:app:alive", AliveStWork.TAG}) {
            assertNotNull(name + " not enqueued", TestCoreSdk.await(() -> {
                try {
                    return works.getWorkInfosForUniqueWork(name).get().isEmpty() ? null : true;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }
}
