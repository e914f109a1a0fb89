package com.mc.cpyr.camera;

import androidx.fragment.app.FragmentPagerAdapter;

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.module_desktop.HomeRedPacketFragment;
import com.mc.cpye.vest.base.view.CornucopiaTaskView;
import com.tz.gg.zz.lock.LockEnvManager;
import com.tz.gg.zz.unlock.style.deepLink.UnlockDeepLinkFragment;
import com.tz.gg.zz.unlock.style.plaque.PlaqueAdFragment;
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment;
import com.tz.gg.zz.wbdialog.PresentDialogActivity;
import com.vellafen.openlib.ui.unlock.clean.CleanStyleFragment;
import com.vimedia.core.kinetic.config.XYXConfig;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.camera.main.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StandInServer;
import unnamed.ActionKeys;
import unnamed.OnlineConfigData;
import unnamed.TodayMoneyTaskModel;

/**
 * The launcher, MainActivity (App's start is AppDelegateStartTest's), with its pager and bottom tab bar, and what
 * the served online config turns on: the video tab's page, the scratch card, the lock-screen news and the unlock popup.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void appStartsIntoTheMainScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainActivity main = controller.get();
        // the tabs load on an io thread and come back to the main thread
        TestCoreSdk.await(() -> main.getViewPager().getAdapter());
        TabLayout tabs = main.getTabLayout();
        assertNotNull(tabs);
        assertNotNull(main.getViewPager().getAdapter());
        assertEquals(tabs.getTabCount(), main.getViewPager().getAdapter().getCount());

        // the lucky wheel's broadcast selects its tab
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent(ActionKeys.ACTION_LOTTERY));
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) main.getViewPager().getAdapter();
        assertTrue(adapter.getItem(main.getViewPager().getCurrentItem()) instanceof LotteryFragment);
        // the tab bar names it as its page does
        assertEquals("幸运大转盘", String.valueOf(tabs.getTabAt(main.getViewPager().getCurrentItem()).getText()));
        // its icon shows in a stronger shade than when another tab is selected
        int current = main.getViewPager().getCurrentItem();
        ImageView icon = (ImageView) ((ViewGroup) tabs.getTabAt(current).getCustomView()).getChildAt(0);
        int selectedShade = ((GradientDrawable) icon.getDrawable().getCurrent()).getColor().getDefaultColor();
        tabs.getTabAt(current == 0 ? 1 : 0).select();
        assertNotEquals(selectedShade, ((GradientDrawable) icon.getDrawable().getCurrent()).getColor().getDefaultColor());
        // the wallpapers have a tab of their own
        boolean wallpapers = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            wallpapers |= adapter.getItem(i) instanceof WallpaperFragment;
        }
        assertTrue(wallpapers);
        controller.pause().stop().destroy();
    }

    /** MainActivity once the stand-in server's config is in and its tabs have loaded. */
    private static ActivityController<MainActivity> mainWithTheServedConfig() throws Exception {
        assertNotNull(TestCoreSdk.await(() -> OnlineConfig.INSTANCE.getLiveConf().getValue()));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestCoreSdk.await(() -> controller.get().getViewPager().getAdapter());
        return controller;
    }

    @Test
    public void theOnlineConfigTurnsTheVideoAndNewsTabsOn() throws Exception {
        // the stand-in server's config lists tab3, the Kuaishou video tab with its app id and code,
        // and tab4, the news tab
        ActivityController<MainActivity> controller = mainWithTheServedConfig();
        MainActivity main = controller.get();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < main.getTabLayout().getTabCount(); i++) {
            names.add(String.valueOf(main.getTabLayout().getTabAt(i).getText()));
        }
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) main.getViewPager().getAdapter();
        for (int name : new int[]{R.string.main_tab_video, R.string.main_tab_news}) {
            int index = names.indexOf(main.getString(name));
            assertTrue(names.toString(), index >= 0);
            // selecting it shows its page
            main.getTabLayout().getTabAt(index).select();
            ShadowLooper.idleMainLooper();
            assertEquals(index, main.getViewPager().getCurrentItem());
            assertTrue(adapter.getItem(index).isResumed());
        }
        assertTrue(adapter.getItem(names.indexOf(main.getString(R.string.main_tab_news))) instanceof NewsCateTabFeedFragment);
        // the video tab shows the Kuaishou page of the served position
        TextView video = (TextView) adapter.getItem(names.indexOf(main.getString(R.string.main_tab_video))).getView();
        assertTrue(String.valueOf(video.getText()).endsWith("9001000001"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theServedConfigListsTheScratchCardInTheCornucopia() throws Exception {
        ActivityController<MainActivity> controller = mainWithTheServedConfig();
        MainActivity main = controller.get();
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(new Intent(ActionKeys.ACTION_CORNUCOPIA));
        CornucopiaTaskView taskView = TestCoreSdk.await(() -> {
            CornucopiaTaskView view = main.findViewById(R.id.cornucopiaTaskView);
            return view == null || view.getTasks().isEmpty() ? null : view;
        });
        boolean scratchCard = false;
        for (TodayMoneyTaskModel.TodayMoneyTask task : taskView.getTasks()) {
            scratchCard |= task.getType() == TodayMoneyTaskModel.SCRATCHERS;
        }
        assertTrue(scratchCard);
        controller.pause().stop().destroy();
    }

    /** A screen broadcast as the app's screen watcher hands it on (LockEnvManager's callbacks). */
    private static void screen(Application app, String action) {
        for (LockEnvManager.OnLockScreenCallback callback : LockEnvManager.INSTANCE.getLockScreenCallbacks()) {
            callback.onScreenStateReceive(app, new Intent(action));
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** The served config's first delay (seconds since boot) has passed. */
    private static void afterTheFirstDelay() throws Exception {
        OnlineConfigData data = TestCoreSdk.await(() -> OnlineConfig.INSTANCE.getLiveConf().getValue());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(data.getLockCtl().getFirstLockDelayTime() + 1));
    }

    @Test
    public void afterTheFirstDelayScreenOffShowsTheLockScreenNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        afterTheFirstDelay();
        screen(app, Intent.ACTION_SCREEN_OFF);
        assertNotNull("no lock page on screen-off", TestCoreSdk.await(() -> shadowOf(app).peekNextStartedActivity()));
        Intent page = shadowOf(app).getNextStartedActivity();
        ActivityController<PresentDialogActivity> controller = Robolectric.buildActivity(PresentDialogActivity.class, page).setup();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("presentDialog") instanceof NewsCateTabFeedFragment);
        controller.pause().stop().destroy();
    }

    @Test
    public void afterTheFirstDelayUnlockShowsAServedUnlockStyle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        afterTheFirstDelay();
        // the style is picked by weight; act shows the platform SDK's cross-promotion item
        assertNotNull(TestCoreSdk.await(XYXConfig::getInstance));
        screen(app, Intent.ACTION_USER_PRESENT);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull("no popup on unlock", page);
        ActivityController<PresentDialogActivity> controller = Robolectric.buildActivity(PresentDialogActivity.class, page).setup();
        Fragment content = controller.get().getSupportFragmentManager().findFragmentByTag("presentDialog");
        // win, winClose and clear: the phone clean; the red packets: the desktop red packet; act: the promotion
        // item; deepLink: the popup item's link; plaque, video, splash and msg: the scene's ad
        assertTrue(String.valueOf(content), content instanceof CleanStyleFragment || content instanceof HomeRedPacketFragment
                || content instanceof UnlockAdTemp1Fragment || content instanceof UnlockDeepLinkFragment
                || content instanceof PlaqueAdFragment);
        controller.pause().stop().destroy();
    }
}
