package com.mc.cpyr.module_magic_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.camera.main.view.activity.MainActivity;
import com.mc.cpyr.lib_camera.CameraFaceDispatch;
import com.mc.cpyr.lib_camera.FaceType;
import com.mc.cpyr.lib_camera.MediaTestApp;
import com.mc.cpyr.lib_camera.TestMediaStore;
import com.mc.cpyr.lib_camera.entity.CameraData;
import com.mc.cpyr.module_magic_camera.databinding.MagicLayoutResultBinding;
import com.mc.cpyr.module_magic_camera.entity.MagicCameraResultEntity;
import com.mc.cpyr.module_magic_camera.view.adapter.MagicCameraResultAdapter;
import com.mc.cpyr.module_magic_camera.view.activity.MagicCameraResultActivity;
import com.mc.cpyr.module_magic_camera.view.dialog.ToastResultDialog;
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraResultFragment;
import com.mc.cpyr.txapi.FaceApiProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vellafen.platformlib.PlatformManager;
import com.vellafen.openlib.ui.ad.AdDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import server.StandInServer;
import unnamed.Resource;

/**
 * The result page (/magic/camera/result/main): with the photo taken in for the aging effect it
 * plays the effect video, asks the face service for the checked age and shows the answer; another
 * age shows the blurred photo until "watch a video to unlock" asks for it; save puts the result
 * in the gallery, says so, and the button says it is saved; share sends it to WeChat; back goes to
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagicCameraResultTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String base = StandInServer.start();
        System.setProperty(FaceApiProxy.KEY_ENDPOINT, base.replaceFirst("^http://", "").replaceFirst("/$", ""));
        MediaTestApp.init(app);
        // the ad config as the stand-in server serves it, on the platform SDK's update
        TestAdConfig.served(PlatformManager.Companion.getInstance()::updateADConfig);
        TestMediaStore.photo = null;
        TestMediaStore.saved.clear();
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        System.clearProperty(FaceApiProxy.KEY_ENDPOINT);
        StandInServer.stop();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The photo made for the try, taken in by CameraFaceDispatch as the scan page has it. */
    private CameraData takeIn(FaceType type) throws Exception {
        return takeIn(type, 0xF0C8A0);
    }

    /** The photo with a face of the given colour in the middle (the ground's colour: no face). */
    private CameraData takeIn(FaceType type, int face) throws Exception {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, (x - 60) * (x - 60) + (y - 70) * (y - 70) < 1800 ? face : 0x205080);
            }
        }
        File photo = new File(app.getCacheDir(), "face_result_try.jpg");
        ImageIO.write(image, "jpg", photo);
        CameraFaceDispatch.INSTANCE.setType(type);
        CameraFaceDispatch.INSTANCE.setImageInfo(0, -1);
        Resource<CameraData> earlier = CameraFaceDispatch.INSTANCE.getLiveCamera().getValue();
        CameraFaceDispatch.INSTANCE.startCompress(app, photo.getPath());
        Resource<CameraData> taken = TestCoreSdk.await(() -> {
            Resource<CameraData> r = CameraFaceDispatch.INSTANCE.getLiveCamera().getValue();
            return r != null && r != earlier ? r : null;
        });
        assertNotNull("the photo was not taken in", taken);
        return taken.getData();
    }

    /** The face service's picture kept on the option at the position, once it came. */
    private static Bitmap resultOf(MagicLayoutResultBinding result, int position) {
        MagicCameraResultEntity option = ((MagicCameraResultAdapter) result.cameraResultList.getAdapter()).getData().get(position);
        return option.getResult() == null ? null : option.getResult().getResultImg();
    }


    @Test
    public void theResultIsComputedUnlockedAndSaved() throws Exception {
        CameraData photo = takeIn(FaceType.AGE_CHANGE);

        ActivityController<MagicCameraResultActivity> controller =
                Robolectric.buildActivity(MagicCameraResultActivity.class).setup().visible();
        MagicCameraResultActivity activity = controller.get();
        idle(10);
        MagicCameraResultFragment fragment = (MagicCameraResultFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MagicCameraResultFragment.class.getSimpleName());
        assertNotNull(fragment);
        MagicLayoutResultBinding result = fragment.getBinding().cameraResultInc;
        List<String> videos = new ArrayList<>();
        fragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager m, Fragment f, android.content.Context context) {
                if (f instanceof AdDialogFragment) videos.add(f.getTag());
            }
        }, false);
        // the options: the original and four ages, 50 checked; the result native ad is in its place
        assertEquals(5, result.cameraResultList.getAdapter().getItemCount());
        assertNotNull("no result ad", TestCoreSdk.await(() -> result.cameraResultAd.getChildCount() == 1 ? Boolean.TRUE : null));

        // the effect video plays, and the face service's answer for 50 is shown
        Bitmap aged = TestCoreSdk.await(() -> result.cameraResultBtnGroup.getVisibility() == View.VISIBLE ? resultOf(result, 1) : null);
        assertNotNull("no result for 50", aged);
        assertEquals(photo.getBitmap().getWidth(), aged.getWidth());
        assertNotEquals(photo.getBitmap().getPixel(2, 2), aged.getPixel(2, 2));
        assertTrue(MediaTestApp.EVENTS.contains("Z_result_page_show"));

        // 80: not asked yet, so the blurred photo with "watch a video to unlock"
        result.cameraResultList.scrollToPosition(4);
        idle(10);
        result.cameraResultList.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.magicItemResultTitle).performClick();
        idle(10);
        assertEquals(View.GONE, result.cameraResultBtnGroup.getVisibility());
        assertEquals(View.VISIBLE, result.cameraResultTipsGroup.getVisibility());
        assertEquals("看视频马上解锁", result.cameraResultLookVideoBtn.getText().toString());
        int before = videos.size();
        MediaTestApp.EVENTS.clear();
        result.cameraResultLookVideoBtn.performClick();
        assertTrue(MediaTestApp.EVENTS.contains("Z_result_page_ad_vedio_click"));
        Bitmap old = TestCoreSdk.await(() -> result.cameraResultBtnGroup.getVisibility() == View.VISIBLE ? resultOf(result, 4) : null);
        assertNotNull("80 was not unlocked", old);
        assertEquals(View.GONE, result.cameraResultTipsGroup.getVisibility());
        assertEquals(before + 1, videos.size());
        // at 80 the ground turns grey: red and blue come close
        int ground = old.getPixel(2, 2);
        assertEquals((ground >> 16) & 0xff, ground & 0xff, 16);

        // save: the picture goes into the gallery, the dialog says so, the button says it is saved
        assertEquals("保存", result.cameraResultSaveBtn.getText().toString());
        List<String> toasts = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager m, Fragment f) {
                if (f instanceof ToastResultDialog) {
                    toasts.add(((android.widget.TextView) f.getView().findViewById(R.id.magicToastTips)).getText().toString());
                }
            }
        }, false);
        result.cameraResultSaveBtn.performClick();
        assertNotNull("no saved dialog", TestCoreSdk.await(() -> toasts.isEmpty() ? null : toasts));
        assertEquals(Collections.singletonList(app.getString(R.string.result_save_suc_tips)), toasts);
        assertEquals("已保存", result.cameraResultSaveBtn.getText().toString());
        assertFalse(result.cameraResultSaveBtn.isEnabled());
        assertEquals(1, TestMediaStore.saved.size());
        Bitmap kept = BitmapFactory.decodeFile(TestMediaStore.saved.get(0).getPath());
        assertNotNull("the saved file is no picture", kept);
        assertEquals(old.getWidth(), kept.getWidth());
        assertEquals(old.getHeight(), kept.getHeight());

        // share: the result goes to WeChat through the social stand-in
        result.cameraResultShareBtn.performClick();
        String shared = TestCoreSdk.await(() -> ShadowLog.getLogsForTag("SocialManager").stream()
                .map(l -> l.msg).filter(m -> m.contains("imagePath=")).findFirst().orElse(null));
        assertNotNull("not shared", shared);
        Bitmap sent = BitmapFactory.decodeFile(shared.replaceAll(".*imagePath=([^,}]*).*", "$1"));
        assertEquals(old.getWidth(), sent.getWidth());

        // back goes to the main screen
        result.cameraResultBackIv.performClick();
        idle(10);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    @Test
    public void aPhotoWithNoFaceGetsTheErrorDialog() throws Exception {
        takeIn(FaceType.AGE_CHANGE, 0x205080);

        ActivityController<MagicCameraResultActivity> controller =
                Robolectric.buildActivity(MagicCameraResultActivity.class).setup().visible();
        MagicCameraResultActivity activity = controller.get();
        // the face service answers "no face": the page's own dialog shows, and the page stays
        Fragment tips = TestCoreSdk.await(() -> activity.getSupportFragmentManager().findFragmentByTag("TipsDialog"));
        assertNotNull("no error dialog", tips);
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
