package com.mc.cpyr.camera;

import androidx.fragment.app.FragmentPagerAdapter;

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.camera.main.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;
import unnamed.ActionKeys;

/**
 * The launcher, MainActivity (App's start is AppDelegateStartTest's), with its pager and bottom tab bar.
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
        // the wallpapers have a tab of their own
        boolean wallpapers = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            wallpapers |= adapter.getItem(i) instanceof WallpaperFragment;
        }
        assertTrue(wallpapers);
        controller.pause().stop().destroy();
    }

    @Test
    public void theOnlineConfigTurnsTheVideoAndNewsTabsOn() throws Exception {
        // the stand-in server's config lists tab3, the Kuaishou video tab with its app id and code,
        // and tab4, the news tab
        assertNotNull(TestCoreSdk.await(() -> OnlineConfig.INSTANCE.getLiveConf().getValue()));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestCoreSdk.await(() -> main.getViewPager().getAdapter());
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
        controller.pause().stop().destroy();
    }
}
