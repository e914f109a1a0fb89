package com.vellafen.openlib.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.mc.cpyr.camera.main.view.activity.MainActivity;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.vellafen.openlib.R;
import com.vellafen.openlib.gen.OpenSp;
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import unnamed.OnlineConfigData;
import unnamed.RxPermissionHelper;

/**
 * The first start of the app as a new user meets it, from the launcher: the agreement page (the
 * "yy" channel has one), its confirm dialog when declined, the permission request, the wallpaper
 * offer; the next start asks none of them again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {

    private static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAsksOnceThenTheNextStartGoesStraightIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app as a "yy" channel build names itself in its manifest
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        info.applicationInfo.metaData.putString("vi_channel", "opyy");
        shadowOf(app.getPackageManager()).installPackage(info);
        assertEquals("opyy", AppProxy.INSTANCE.getChannel());
        // a new user: nothing agreed, asked or offered yet
        OpenSp sp = OpenSp.Companion.getInstance();
        sp.setWelcomeProtocolTime(0L);
        sp.setPermissionRequestTime(0L);
        sp.setWallpaperShowTime(0L);
        Field olData = OnlineConfig.class.getDeclaredField("olData");
        olData.setAccessible(true);
        Object config = olData.get(null);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            FragmentManager fm = main.getSupportFragmentManager();

            // the agreement page; declined, its confirm dialog; agreed there, the flow goes on
            DialogFragment welcome = TestCoreSdk.await(() -> (DialogFragment) fm.findFragmentByTag("welcome"));
            assertNotNull("no agreement page", welcome);
            assertEquals(0L, sp.getWelcomeProtocolTime());
            click(welcome, R.id.welcomeDisagree);
            DialogFragment confirm = TestCoreSdk.await(() -> (DialogFragment) fm.findFragmentByTag("welcomeCof"));
            assertNotNull("no confirm dialog after declining", confirm);
            assertNull(fm.findFragmentByTag("welcome"));
            // the wallpaper offer is on in the online config
            olData.set(null, new Gson().fromJson("{\"publicCtl\": {\"wallpaper\": \"1\"}}", OnlineConfigData.class));
            click(confirm, R.id.welcomeAgree);
            assertTrue(sp.getWelcomeProtocolTime() > 0);
            assertNull(fm.findFragmentByTag("welcomeCof"));

            // the permission request, kept as asked
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
            assertTrue(sp.getPermissionRequestTime() > 0);
            Fragment asker = fm.findFragmentByTag("RxPermissionHelper");
            ((RxPermissionHelper.RequestFragment) asker).onRequestPermissionsResult(42,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();

            // then the wallpaper offer, skipped
            Fragment wallpaper = fm.findFragmentByTag("WallPaperFragment");
            assertTrue("no wallpaper offer", wallpaper instanceof WallPaperFragment);
            assertTrue(sp.getWallpaperShowTime() > 0);
            click(wallpaper, R.id.wallpaperSkip);
            assertNull(fm.findFragmentByTag("WallPaperFragment"));
            controller.pause().stop().destroy();

            // the next start: none of them again
            ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            FragmentManager fm2 = again.get().getSupportFragmentManager();
            assertNull(fm2.findFragmentByTag("welcome"));
            assertNull(fm2.findFragmentByTag("WallPaperFragment"));
            assertNull(shadowOf(again.get()).getLastRequestedPermission());
            again.pause().stop().destroy();
        } finally {
            olData.set(null, config);
        }
    }
}
