/*
 * Checks the photo page end to end against Robolectric's shadow cameras. Setup registers a front
 * camera (id 0) and a back camera (id 1) and picks the aging effect, whose value becomes the page
 * title. The test then reads the fragment's private camera, feeds it a synthetic preview frame,
 * and waits for the capture to produce a picture and open the confirm page. After that it switches
 * to the back camera, toggles the torch, opens the gallery, and checks that pausing the activity
 * releases the camera. The activity queue is drained with getNextStartedActivity, so each check
 * sees only the start that its own click caused.
 */
package com.mc.cpyr.module_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import androidx.fragment.app.Fragment;

import com.mc.cpyr.lib_camera.CameraFaceDispatch;
import com.mc.cpyr.lib_camera.FaceType;
import com.mc.cpyr.lib_camera.MediaTestApp;
import com.mc.cpyr.module_photo.databinding.PhotoFragmentCameraPreviewBinding;
import com.mc.cpyr.module_photo.fragment.CameraFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Taking a photo on /photo/preview: the camera page (/photo/camera) previews Robolectric's camera,
 * takes the picture from the frame the camera last gave, and opens the confirm page with it; the
 * switch button turns to the other camera and the flash button lights the torch where the camera
 * has one.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPageTest {
    /**
     * The frame size given to the preview callback, and the size the captured picture must keep.
     */
    private static final int W = 640;
    private static final int H = 480;

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MediaTestApp.init(app);
        // Facing and orientation decide which camera opens first and how its frames are rotated.
        // The front camera is registered as id 0, which is why 0 is expected first.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(1, back);
        CameraFaceDispatch.INSTANCE.setType(FaceType.AGE_CHANGE);
    }

    @After
    public void tearDown() {
        // Clears the registered cameras so that their ids do not carry over into other tests.
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void capturesTheCameraFrameAndOpensTheConfirmPage() throws Exception {
        ActivityController<CameraPreviewActivity> controller =
                Robolectric.buildActivity(CameraPreviewActivity.class).setup();
        CameraPreviewActivity activity = controller.get();
        // Lets the fragment transaction and the camera opening finish before the fragment is
        // looked up by tag.
        ShadowLooper.idleMainLooper();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("CameraFragment");
        assertTrue("the camera page is not hosted", fragment instanceof CameraFragment);
        PhotoFragmentCameraPreviewBinding binding = ((CameraFragment) fragment).getBinding();
        assertEquals(FaceType.AGE_CHANGE.getValue(), binding.title.getText().toString());

        // the front camera opens first
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The fragment keeps its Camera in a private field. The test needs that instance so the
        // shadow can push preview frames into it.
        Camera camera = ReflectionHelpers.getField(fragment, "camera");

        // no frame yet: nothing to take
        binding.cameraCaptureButton.performClick();
        ShadowLooper.idleMainLooper();
        // With no preview frame received yet, a capture tap must start nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // a frame: a bright square in the middle of a dark picture
        byte[] frame = new byte[W * H * 3 / 2];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                boolean middle = Math.abs(x - W / 2) < 100 && Math.abs(y - H / 2) < 100;
                frame[y * W + x] = (byte) (middle ? 220 : 40);
            }
        }
        // Setting every chroma byte to 128 leaves no colour, so the picture is plain grey shades.
        java.util.Arrays.fill(frame, W * H, frame.length, (byte) 128);
        shadowOf(camera).invokePreviewCallback(frame);

        binding.cameraCaptureButton.performClick();
        // the frame is turned into a picture off the main thread
        long until = System.currentTimeMillis() + 40_000;
        // The conversion runs off the main thread, so this polls for up to 40 seconds. Each pass
        // sleeps 50 ms and then runs whatever the worker has posted back to the main looper.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Intent confirm = shadowOf(app).peekNextStartedActivity();
        assertNotNull("the confirm page was not opened", confirm);
        // Consumes the confirm start so the gallery check below reads its own intent.
        shadowOf(app).getNextStartedActivity();
        assertEquals(ResultPictureActivity.class.getName(), confirm.getComponent().getClassName());
        String path = confirm.getStringExtra("image_path");
        assertTrue(new File(path).isFile());
        Bitmap picture = BitmapFactory.decodeFile(path);
        assertEquals(W, picture.getWidth());
        assertEquals(H, picture.getHeight());

        // switch to the back camera, light its torch
        binding.cameraSwitchButton.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera backCamera = ReflectionHelpers.getField(fragment, "camera");
        Camera.Parameters parameters = backCamera.getParameters();
        // The torch can only be chosen once the back camera reports it among its supported flash
        // modes.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        binding.splashLight.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, backCamera.getParameters().getFlashMode());
        // A second tap switches the flash back off.
        binding.splashLight.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, backCamera.getParameters().getFlashMode());

        // the gallery button opens the gallery; leaving the page lets the camera go
        binding.galleryButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // Pausing the activity is what must release the back camera.
        controller.pause();
        assertTrue(shadowOf(backCamera).isReleased());
    }
}
