package com.tz.gg.zz.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.dn.vi.app.base.app.AppMod;
import com.dn.vi.app.repo.kv.KvLite;
import com.google.gson.Gson;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.wbdialog.PresentDialogActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer;
import unnamed.CoreAnalyse;
import unnamed.CoreSdk;
import unnamed.KeyguardMonitor;
import unnamed.KeyguardMonitorCallback;
import unnamed.OnlineConfigData;
import unnamed.PresentState;

/**
 * Lock-screen popups: with the lock screen on in the online config, a screen-off (through the
 * lock-screen watcher, KeyguardMonitor and KeyguardMonitorCallback) has LockScreenReceiver show the
 * lock-screen news over the lock screen (PresentDialogActivity), alive until it closes; past the
 * daily limit the next screen-off shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenPopupTest {

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Screen off: the page started once the checks (the count is read off the main thread) are done, or null. */
    private static Intent screenOff(Application app) throws InterruptedException {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        TestCoreSdk.await(() -> shadowOf(app).peekNextStartedActivity());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenOffShowsTheLockScreenNewsUntilTheDailyLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppMod.INSTANCE.setApp(app);
        List<String> events = new CopyOnWriteArrayList<>();
        CoreSdk base = TestCoreSdk.withChannel("opyy");
        CoreAnalyse analyse = (CoreAnalyse) Proxy.newProxyInstance(CoreAnalyse.class.getClassLoader(),
                new Class<?>[]{CoreAnalyse.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("nativeOnEvent")) events.add((String) args[0]);
                    return null;
                });
        AppProxy.INSTANCE.init(app, (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(),
                new Class<?>[]{CoreSdk.class}, (proxy, method, args) ->
                        "getCoreAnalyse".equals(method.getName()) ? analyse : method.invoke(base, args)));
        TestRouter.init(app);
        // the online config with the lock screen on: no first delay, three a day, the news screen's style
        Field olData = OnlineConfig.class.getDeclaredField("olData");
        olData.setAccessible(true);
        olData.set(null, new Gson().fromJson("{\"lockCtl\": {\"lockSwitch\": \"1\", \"firstLock\": \"0\","
                + " \"lockTotalNum\": \"3\", \"lockStyle\": [{\"style\": \"news\", \"per\": \"100\"}]}}", OnlineConfigData.class));
        KvLite.async.INSTANCE.putInt(LockEnvManager.KEY_LOCKED_COUNT, 0).blockingGet();
        LockEnvManager.INSTANCE.getLockReceiverWatcher().startWatching();
        LockEnvManager.INSTANCE.addOnLockScreenCallback(KeyguardMonitor.INSTANCE);
        KeyguardMonitorCallback keyguard = new KeyguardMonitorCallback();
        KeyguardMonitor.addCallback(keyguard);
        try {
            Intent lockPage = screenOff(app);
            assertNotNull("no lock page on screen-off", lockPage);
            assertTrue(events.toString(), events.containsAll(Arrays.asList("B_lock_screen_receive_screenoff2", "B_lock_screen_show")));
            assertEquals(PresentDialogActivity.class.getName(), lockPage.getComponent().getClassName());
            // the news page asks the feed server; started only now, so that the config App's start
            // asks for (the server's, with its first delay) cannot land over the one above
            StandInServer.start();
            ActivityController<PresentDialogActivity> controller = Robolectric.buildActivity(PresentDialogActivity.class, lockPage).setup();
            PresentDialogActivity page = controller.get();
            assertTrue("not over the lock screen",
                    (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
            assertTrue(page.getSupportFragmentManager().findFragmentByTag("presentDialog") instanceof NewsCateTabFeedFragment);
            assertTrue(PresentState.getInstance().isLockScreenAlive());

            // closed (HomeKeyTest: Home closes such a page), the lock page is no longer alive
            page.finish();
            controller.destroy();
            assertFalse(PresentState.getInstance().isLockScreenAlive());

            // the show was counted; past the daily limit: none
            assertNotNull(TestCoreSdk.await(() -> KvLite.async.INSTANCE.getInt(LockEnvManager.KEY_LOCKED_COUNT, 0).blockingGet() == 1 ? 1 : null));
            KvLite.async.INSTANCE.putInt(LockEnvManager.KEY_LOCKED_COUNT, 4).blockingGet();
            assertNull("a lock page past the daily limit", screenOff(app));
        } finally {
            olData.set(null, null);
            KeyguardMonitor.removeCallback(keyguard);
            LockEnvManager.INSTANCE.removeOnLockScreenCallback(KeyguardMonitor.INSTANCE);
            LockEnvManager.INSTANCE.getLockReceiverWatcher().stopWatching();
        }
    }
}
