package com.tz.gg.zz.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.app.AppMod;
import com.example.module_desktop.HomeRedPacketFragment;
import com.google.gson.Gson;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.appproxy.config.bean.FlowPath;
import com.tz.gg.zz.lock.LockEnvManager;
import com.tz.gg.zz.unlock.style.deepLink.UnlockDeepLinkFragment;
import com.tz.gg.zz.unlock.style.plaque.PlaqueAdFragment;
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment;
import com.tz.gg.zz.wbdialog.PresentDialogActivity;
import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.vellafen.openlib.ui.unlock.clean.CleanStyleFragment;
import com.vellafen.openlib.ui.unlock.clean.after.CleanAfterFragment;
import com.vellafen.openlib.ui.unlock.clean.cleaning.CleaningFragment;
import com.vellafen.platformlib.PlatformCoreSdk;
import com.vellafen.platformlib.PlatformManager;
import com.vimedia.core.kinetic.config.XYXConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StandInServer;
import unnamed.CoreAnalyse;
import unnamed.CoreSdk;
import unnamed.FeedItem;
import unnamed.ItemProvider;
import unnamed.OnlineConfigData;
import unnamed.XyxConfig;

/**
 * Unlock popups: with the unlock popup on in the online config, screen-off then user-present (the
 * lock-screen watcher, KeyguardMonitor, LockScreenReceiver) shows the unlock style the config picks
 * (UnlockManager, AdStyleFactory) over the lock screen in PresentDialogActivity, one test per style
 * page: the phone clean ("win"), the desktop red packet ("winCloseRedPack"), a cross-promotion
 * item the platform SDK has from the stand-in server ("act"), the deep link ("deepLink") and the scene's ad ("video").
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the extra instrumented package is only the key): AppProxy, the online config
// and the lock-screen tasks as these tests leave them stay out of the other tests.
@Config(instrumentedPackages = "newslock.sandbox.unlock")
public class UnlockStylePopupTest {
    private Application app;
    private Field olData;
    private final List<String> events = new CopyOnWriteArrayList<>();
    /** The platform SDK's cross-promotion config, once a test has it loaded from the stand-in server. */
    private XyxConfig servedXyx;
    /** The ad dialogs the popup's pages opened, by ad name. */
    private final List<String> adDialogs = new CopyOnWriteArrayList<>();

    private static FeedItem item(String title, String open) {
        return (FeedItem) Proxy.newProxyInstance(FeedItem.class.getClassLoader(), new Class<?>[]{FeedItem.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTitle": return title;
                        case "getOpen": return open;
                        case "getType": return -1;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return title;
                        default: return method.getReturnType() == String.class ? "" : null;
                    }
                });
    }

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        AppMod.INSTANCE.setApp(app);
        CoreSdk base = TestCoreSdk.withChannel("opyy");
        CoreAnalyse analyse = TestCoreSdk.recordingEvents(events);
        // the core SDK's cross-promotion config: one popup item with an app link
        ItemProvider xyx = (ItemProvider) Proxy.newProxyInstance(ItemProvider.class.getClassLoader(),
                new Class<?>[]{ItemProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getPopList": return Collections.singletonList(item("Pop", "promoapp://open/home"));
                        case "isPositionEnabled": return true;
                        default: return null;
                    }
                });
        AppProxy.INSTANCE.init(app, (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(),
                new Class<?>[]{CoreSdk.class}, (proxy, method, args) -> {
                    if ("getCoreAnalyse".equals(method.getName())) return analyse;
                    if ("getXyxConfig".equals(method.getName())) return servedXyx != null ? servedXyx : xyx;
                    return method.invoke(base, args);
                }));
        TestRouter.init(app);
        olData = OnlineConfig.class.getDeclaredField("olData");
        olData.setAccessible(true);
    }

    @After
    public void tearDown() throws Exception {
        olData.set(null, null);
    }

    /** The online config: the lock screen off, the unlock popup on with no first delay, the one style. */
    private void config(String style, String path) throws Exception {
        olData.set(null, new Gson().fromJson("{\"lockCtl\": {\"lockSwitch\": \"0\", \"unlockSwitch\": \"1\", \"firstUnLock\": \"0\","
                + " \"firstLock\": \"0\", \"ldyAuto\": \"2\", \"unLockStyle\": [{\"style\": \"" + style + "\", \"per\": \"100\""
                + (path == null ? "" : ", \"path\": " + path) + "}]},"
                + " \"winMsgs\": [{\"id\": \"w1\", \"text1\": \"Keep the phone tidy\", \"btnText1\": \"Clean\", \"text2\": \"Cleaned\","
                + " \"cleaningText\": \"Cleaning\", \"cleanAfterText\": \"Done\", \"percent\": \"100\"}]}", OnlineConfigData.class));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A screen broadcast as the lock-screen watcher hands it on (LockEnvManager's callbacks). */
    private void screen(String action) {
        Intent intent = new Intent(action);
        for (LockEnvManager.OnLockScreenCallback callback : LockEnvManager.INSTANCE.getLockScreenCallbacks()) {
            callback.onScreenStateReceive(app, intent);
        }
        idle(10);
    }

    /** Screen off, then unlock: the page the unlock popup starts, set up. */
    private ActivityController<PresentDialogActivity> unlock() {
        screen(Intent.ACTION_SCREEN_OFF);
        assertNull("a lock page with the lock screen off", shadowOf(app).getNextStartedActivity());
        screen(Intent.ACTION_USER_PRESENT);
        // an unlock task starts after its delay (TaskDelayConfig: 150 ms)
        assertNull("the unlock popup before its delay", shadowOf(app).peekNextStartedActivity());
        idle(200);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull("no popup on unlock", page);
        assertEquals(PresentDialogActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(events.toString(), events.contains("B_unlock_screen_show"));
        ActivityController<PresentDialogActivity> controller = Robolectric.buildActivity(PresentDialogActivity.class, page).create();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager m, Fragment f, android.content.Context context) {
                if (f instanceof AdDialogFragment) adDialogs.add(f.getArguments().getString(AdDialogFragment.BUNDLE_AD_NAME));
            }
        }, true);
        controller.start().postCreate(null).resume().visible();
        assertTrue("not over the lock screen", (controller.get().getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        idle(10);
        return controller;
    }

    private static Fragment content(PresentDialogActivity page) {
        return page.getSupportFragmentManager().findFragmentByTag("presentDialog");
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void winShowsThePhoneCleanFromItsMessageToTheResult() throws Exception {
        config("win", null);
        PresentDialogActivity page = unlock().get();
        CleanStyleFragment clean = (CleanStyleFragment) content(page);
        assertTrue(events.toString(), events.contains("B_popup_started"));
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, page.getWindow().getAttributes().height);

        // the message's first page; its button starts the clean (no ad cached: straight to cleaning)
        ViewGroup root = (ViewGroup) clean.getView();
        ViewGroup before = (ViewGroup) root.getChildAt(0);
        assertEquals("Keep the phone tidy", ((TextView) before.getChildAt(1)).getText().toString());
        Button button = (Button) before.getChildAt(2);
        assertEquals("Clean", button.getText().toString());
        button.performClick();
        idle(10);
        CleaningFragment cleaning = find(clean.getChildFragmentManager(), CleaningFragment.class);
        assertNotNull("no cleaning page", cleaning);
        assertEquals("Cleaning", ((TextView) cleaning.getView()).getText().toString());

        // the clean ends, then the result page, which goes on by itself; the popup closes
        CleanAfterFragment after = TestCoreSdk.await(() -> {
            idle(100);
            return find(clean.getChildFragmentManager(), CleanAfterFragment.class);
        });
        assertNotNull("no result page", after);
        assertEquals("Cleaned", ((TextView) ((ViewGroup) after.getView()).getChildAt(1)).getText().toString());
        assertFalse(page.isFinishing());
        idle(2100);
        assertTrue("the popup stays after the result", page.isFinishing());
    }

    @Test
    public void winCloseRedPackShowsTheDesktopRedPacketWithItsClose() throws Exception {
        config("winCloseRedPack", "[\"1\", \"3\"]");
        PresentDialogActivity page = unlock().get();
        Fragment content = content(page);
        assertTrue(String.valueOf(content), content instanceof HomeRedPacketFragment);
        assertTrue(content.getArguments().getBoolean("isClose"));
        FlowPath flowPath = (FlowPath) content.getArguments().getSerializable("wb:flowPath");
        assertEquals("unlock_winCloseRedPack", flowPath.getFlowKey());
        assertTrue(flowPath.containsStep(3));
        assertEquals(Gravity.CENTER, page.getWindow().getAttributes().gravity);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, page.getWindow().getAttributes().height);
    }

    @Test
    public void actShowsAServedPromotionItemThatATapOpens() throws Exception {
        // the platform SDK's cross-promotion lists, as the stand-in server serves them
        String base = StandInServer.start();
        try {
            XYXConfig before = XYXConfig.getInstance();
            PlatformManager.Companion.getInstance().updateXYXCfg();
            assertNotNull(TestCoreSdk.await(() -> XYXConfig.getInstance() != before ? true : null));
        } finally {
            StandInServer.stop();
        }
        servedXyx = new PlatformCoreSdk().getXyxConfig();
        config("act", null);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        boolean apk = false;
        boolean web = false;
        // each unlock picks one of the served items at random: the APK or the web page
        for (int i = 0; i < 40 && !(apk && web); i++) {
            ActivityController<PresentDialogActivity> controller = unlock();
            PresentDialogActivity page = controller.get();
            UnlockAdTemp1Fragment temp = (UnlockAdTemp1Fragment) content(page);
            assertEquals(Gravity.BOTTOM, page.getWindow().getAttributes().gravity);
            idle(10);
            ViewGroup root = (ViewGroup) temp.getView();
            ViewGroup adContainer = (ViewGroup) root.getChildAt(0);
            assertEquals("the item is not drawn", 1, adContainer.getChildCount());
            assertTrue(events.toString(), events.contains("B_popup_footer_loding"));
            assertTrue(events.toString(), events.contains("B_popup_footer_show"));

            int downloads = shadowOf(dm).getRequestCount();
            adContainer.getChildAt(0).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            if (opened != null) {
                // the web page item: its page opens
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals(base + "files/xyx/news.html", opened.getDataString());
                web = true;
            } else if (!apk) {
                // the APK: the system's DownloadManager gets it (the downloader service), once per URL
                assertNotNull("not downloaded", TestCoreSdk.await(() -> shadowOf(dm).getRequestCount() > downloads ? true : null));
                List<String> urls = new ArrayList<>();
                try (Cursor c = dm.query(new DownloadManager.Query())) {
                    while (c.moveToNext()) urls.add(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
                }
                assertTrue(urls.toString(), urls.contains(base + "files/xyx/game.apk"));
                apk = true;
            }

            root.getChildAt(1).performClick();
            assertTrue(events.toString(), events.contains("B_popup_footer_close"));
            assertTrue(page.isFinishing());
            controller.pause().stop().destroy();
        }
        assertTrue("the APK item was never drawn", apk);
        assertTrue("the web page item was never drawn", web);
    }

    @Test
    public void deepLinkOpensThePopupItemsAppLinkAndReports() throws Exception {
        config("deepLink", null);
        PresentDialogActivity page = unlock().get();
        assertTrue(content(page) instanceof UnlockDeepLinkFragment);
        idle(10);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link was not opened", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("promoapp://open/home", opened.getDataString());
        assertTrue(events.toString(), events.contains("B_popup_deeplink_result"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void videoShowsTheScenesAdAndClosesWithIt() throws Exception {
        config("video", null);
        PresentDialogActivity page = unlock().get();
        assertTrue(content(page) instanceof PlaqueAdFragment);
        assertEquals(Collections.singletonList("unlock_video"), adDialogs);
        assertTrue(events.toString(), events.contains("B_popup_show"));
        // no such ad configured: the ad ends at once, and the popup with it
        idle(100);
        assertTrue("the popup stays after its ad", page.isFinishing());
    }

    @Test
    public void unlockPopupOffShowsNothing() throws Exception {
        config("win", null);
        ((OnlineConfigData) olData.get(null)).getLockCtl().setUnlockSwitch("0");
        screen(Intent.ACTION_SCREEN_OFF);
        screen(Intent.ACTION_USER_PRESENT);
        idle(200);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
