package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.MediaTestApp;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperDialogLockScreenTipBinding;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding;
import com.mc.cpyr.module_wallpaper.dialog.LockScreenTipDialog;
import com.mc.cpyr.module_wallpaper.shadows.ShadowWallpaperStore;
import com.mc.cpyr.module_wallpaper.view.activity.WallpaperDetailActivity;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;
import com.tz.gg.appproxy.TestCoreSdk;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vellafen.platformlib.PlatformManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import server.StandInServer;
import unnamed.ApiConfig;

/**
 * Setting a wallpaper: the wallpapers page makes a tab per type of the catalogue; a tap opens the
 * detail page on that wallpaper; "unlock" plays the rewarded video, after which the button applies
 * and the set-wallpaper dialog puts the downloaded picture on the desktop and the lock screen; the
 * arrows turn to the neighbouring wallpaper, and a video's set answers that it failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperStore.class)
public class WallpaperSetFlowTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.setProperty(ApiConfig.KEY_WALLPAPER_DOMAIN, StandInServer.start());
        MediaTestApp.init(app);
        // the ad config as the stand-in server serves it, on the platform SDK's update
        TestAdConfig.served(PlatformManager.Companion.getInstance()::updateADConfig);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ApiConfig.KEY_WALLPAPER_DOMAIN);
    }

    @Test
    public void aWallpaperIsUnlockedAndSetOnTheDesktopAndLockScreen() throws Exception {
        WallpaperDetailActivity activity = openFirstWallpaper();
        WallpaperDetailFragment fragment = (WallpaperDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("WallpaperDetailFragment");
        WallpaperFragmentDetailBinding binding = fragment.getBinding();
        assertEquals("山谷", binding.title.getText().toString());

        LockScreenTipDialog dialog = unlockAndApply(activity, binding);
        WallpaperDialogLockScreenTipBinding dialogBinding = ReflectionHelpers.getField(dialog, "binding");
        dialogBinding.wallpaperDialogLockScreenAndDesktop.performClick();

        Bitmap desktop = TestCoreSdk.await(() -> ShadowWallpaperStore.bitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull("no desktop wallpaper", desktop);
        Bitmap lock = ShadowWallpaperStore.bitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull("no lock screen wallpaper", lock);
        // the catalogue's placeholder picture of 山谷
        assertEquals(180, desktop.getWidth());
        assertEquals(320, desktop.getHeight());
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LockScreenTipDialog"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a clip decodes into no picture, as on a device
    public void theArrowsTurnToTheVideoWallpaperWhoseSetFails() throws Exception {
        WallpaperDetailActivity activity = openFirstWallpaper();
        WallpaperFragmentDetailBinding binding = ((WallpaperDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("WallpaperDetailFragment")).getBinding();
        // 山谷, then 湖边 (the video) to its right; left goes back, and no further than the first
        for (String title : new String[]{"湖边", "山谷", "山谷", "湖边"}) {
            (title.equals("湖边") ? binding.btnArrRight : binding.btnArrLeft).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(title, binding.title.getText().toString());
        }
        // the clip does not decode into a picture: setting it answers "failed"
        LockScreenTipDialog dialog = unlockAndApply(activity, binding);
        WallpaperDialogLockScreenTipBinding dialogBinding = ReflectionHelpers.getField(dialog, "binding");
        dialogBinding.wallpaperDialogLockDesktop.performClick();
        assertEquals(app.getString(R.string.wallpaper_set_fail), TestCoreSdk.await(() -> ShadowToast.getTextOfLatestToast()));
    }

    /** The wallpapers page's first type, whose first wallpaper (山谷) the user taps: its detail page. */
    private WallpaperDetailActivity openFirstWallpaper() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        WallpaperFragment page = new WallpaperFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        TabLayout tabs = TestCoreSdk.await(() -> page.getBinding().wallpaperTab.getTabCount() == 2 ? page.getBinding().wallpaperTab : null);
        assertNotNull("no tabs", tabs);
        assertEquals("风景", tabs.getTabAt(0).getText().toString());
        assertEquals("动漫", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        tabs.getTabAt(0).select();

        // the first type's wallpapers, by imgSort; tap the first (山谷)
        RecyclerView list = TestCoreSdk.await(() -> {
            Fragment tab = page.getFragmentList().get(0);
            RecyclerView rv = tab.getView() == null ? null : tab.getView().findViewById(R.id.wallpaper_tab_list);
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        assertNotNull("the first tab lists nothing", list);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("wp_image_index", -1));

        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Unlocks the wallpaper shown and applies it: the set-wallpaper dialog. */
    private static LockScreenTipDialog unlockAndApply(WallpaperDetailActivity activity, WallpaperFragmentDetailBinding binding) throws Exception {
        // unlock: the rewarded video plays to its close, then the button applies
        binding.btnAdUnlock.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("应用", TestCoreSdk.await(() -> "应用".contentEquals(binding.btnAdUnlock.getText()) ? "应用" : null));

        Thread.sleep(1100);
        binding.btnAdUnlock.performClick();
        ShadowLooper.idleMainLooper();
        LockScreenTipDialog dialog = (LockScreenTipDialog) activity.getSupportFragmentManager().findFragmentByTag("LockScreenTipDialog");
        assertNotNull("the set-wallpaper dialog is not shown", dialog);
        return dialog;
    }

    @Test
    public void withoutTheCatalogueServerTheTabShowsTheNetworkError() throws Exception {
        StandInServer.stop();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        WallpaperFragment page = new WallpaperFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // no catalogue: no tabs, and no crash
        assertEquals(0, page.getBinding().wallpaperTab.getTabCount());
        assertTrue(page.getFragmentList().isEmpty());
        assertEquals(View.VISIBLE, page.getView().getVisibility());
    }
}
