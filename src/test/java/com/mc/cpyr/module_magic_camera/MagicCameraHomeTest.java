package com.mc.cpyr.module_magic_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.camera.main.view.activity.MainActivity;
import com.mc.cpyr.lib_camera.CameraFaceDispatch;
import com.mc.cpyr.lib_camera.FaceType;
import com.mc.cpyr.lib_camera.MediaTestApp;
import com.mc.cpyr.lib_camera.gen.AppSp;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding;
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment;
import com.mc.cpye.vest.base.CornucopiaFragment;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_photo.CameraPreviewActivity;
import com.mc.cpyr.molule_change_background.view.activity.ChangeBgMainActivity;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.config.OnlineConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;
import unnamed.AboutActivity;

/**
 * The magic camera's home tab (/magic/camera/home) on the main screen: picking an effect stores its
 * type for the camera and opens /photo/preview; the change-background banner (and, for a new user,
 * its guide) opens /change/background/main; the cornucopia and lottery banners switch to their tabs
 * (the lottery one only when the online config opens it); the settings menu opens the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicCameraHomeTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void pickingAnEffectOpensThePreviewAndTheBannersAndMenuGoWhereTheySay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start();
        MediaTestApp.init(app);
        // the online config, from the server, opens the lottery
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> OnlineConfig.INSTANCE.updateOnline(cont));
        assertNotNull("no online config", TestCoreSdk.await(OnlineConfig.INSTANCE::getOlData));
        // a new user
        AppSp.Companion.getInstance().setAppNewUser(0L);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        FragmentPagerAdapter tabs = TestCoreSdk.await(() -> (FragmentPagerAdapter) main.getViewPager().getAdapter());
        assertNotNull("the main screen has no tabs", tabs);
        idle(100);
        assertTrue("the home tab is not the first", tabs.getItem(0) instanceof MagicCameraFragment);
        assertEquals(0, main.getViewPager().getCurrentItem());
        MagicCameraFragment home = (MagicCameraFragment) tabs.getItem(0);
        MagicFragmentMainBinding binding = home.getBinding();

        // a new user gets the banner guide; a tap on its hint opens the change-background page
        idle(600);
        ViewGroup content = main.findViewById(android.R.id.content);
        ViewGroup guide = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        TextView hint = (TextView) guide.getChildAt(0);
        assertEquals("点这里，一键换背景", hint.getText().toString());
        hint.performClick();
        idle(10);
        assertEquals(ChangeBgMainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(-1, content.indexOfChild(guide));

        // the four effects, two a row; the gender swap stores its type and opens the preview
        RecyclerView grid = binding.magicCameraInc.magicCameraList;
        assertEquals(4, grid.getAdapter().getItemCount());
        MediaTestApp.EVENTS.clear();
        grid.getChildAt(1).performClick();
        idle(10);
        assertEquals(FaceType.SWAP_GENDER, CameraFaceDispatch.INSTANCE.getType());
        assertEquals(CameraPreviewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MediaTestApp.EVENTS.contains("Z_home_gender_click"));
        // a second tap within the second is ignored
        grid.getChildAt(3).performClick();
        idle(10);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(FaceType.SWAP_GENDER, CameraFaceDispatch.INSTANCE.getType());
        // after a pause, aging
        Thread.sleep(1100);
        grid.getChildAt(3).performClick();
        idle(10);
        assertEquals(FaceType.AGE_CHANGE, CameraFaceDispatch.INSTANCE.getType());
        assertEquals(CameraPreviewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the banner itself opens the change-background page
        binding.magicCameraInc.magicBannerAnim.performClick();
        idle(10);
        assertEquals(ChangeBgMainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MediaTestApp.EVENTS.contains("Z_home_banner_click"));

        // the cornucopia and lottery banners switch the main screen's tab
        assertEquals(View.VISIBLE, binding.magicCameraInc.magicCameraBanner.getVisibility());
        binding.magicCameraInc.magicCameraBanner.performClick();
        idle(10);
        assertTrue(tabs.getItem(main.getViewPager().getCurrentItem()) instanceof CornucopiaFragment);
        assertEquals(View.VISIBLE, binding.magicCameraInc.magicCameraBannerZp.getVisibility());
        binding.magicCameraInc.magicCameraBannerZp.performClick();
        idle(10);
        assertTrue(tabs.getItem(main.getViewPager().getCurrentItem()) instanceof LotteryFragment);

        // the settings menu opens the about page, with the app's name and version
        main.getViewPager().setCurrentItem(0);
        idle(10);
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_setting));
        Intent about = shadowOf(app).getNextStartedActivity();
        if (about == null) about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) page.findViewById(R.id.aboutAppName)).getText().toString());
        assertEquals("版本 1.0", ((TextView) page.findViewById(R.id.aboutVersion)).getText().toString());
        page.findViewById(R.id.aboutBack).performClick();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }
}
