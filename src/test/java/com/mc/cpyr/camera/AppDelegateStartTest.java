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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import unnamed.NotificationHelper;
import unnamed.OnlineConfigData;

/**
 * App starts as Android starts it, from the manifest: its delegate hands ARouter the route tables,
 * gives AppProxy the core SDK with the app identity of the manifest, starts the ongoing notification,
 * and the online config arrives from the (stand-in) server.
 */
@RunWith(RobolectricTestRunner.class)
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
}
