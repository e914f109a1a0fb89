package com.mc.cpyr.lib_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dn.vi.app.base.app.AppMod;
import com.mc.cpyr.lib_camera.entity.CameraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import unnamed.Resource;

/**
 * The confirmed photo goes through CameraFaceDispatch.startCompress, as the scan page starts it: the
 * picture (compressed into the app's magicCamera folder when over 100 KB) is published, with the
 * effect picked on the home page, as a bitmap and its base64 for the face service; a photo that
 * cannot be read is published as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFaceDispatchTest {

    private static Resource<CameraData> awaitOtherThan(Resource<CameraData> earlier) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        Resource<CameraData> resource = null;
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            resource = CameraFaceDispatch.INSTANCE.getLiveCamera().getValue();
            if (resource != null && resource != earlier) break;
            Thread.sleep(50);
        }
        assertNotNull("nothing published", resource);
        return resource;
    }

    @Test
    public void theConfirmedPhotoIsCompressedAndPublishedWithThePickedEffect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppMod.INSTANCE.setApp(app);
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                image.setRGB(x, y, (x - 200) * (x - 200) + (y - 150) * (y - 150) * 2 < 9000 ? 0xF0C8A0 : 0x3050A0);
            }
        }
        File photo = new File(app.getCacheDir(), "try.jpg");
        ImageIO.write(image, "jpg", photo);

        CameraFaceDispatch.INSTANCE.setType(FaceType.CARTOON);
        CameraFaceDispatch.INSTANCE.setImageInfo(0, -1);
        // another test's photo may still be held: wait for the one compressed now
        Resource<CameraData> earlier = CameraFaceDispatch.INSTANCE.getLiveCamera().getValue();
        CameraFaceDispatch.INSTANCE.startCompress(app, photo.getPath());

        Resource<CameraData> resource = awaitOtherThan(earlier);
        assertTrue(resource instanceof Resource.Success);
        CameraData data = resource.getData();
        assertEquals(FaceType.CARTOON, data.getType());
        assertNotNull(data.getBitmap());
        assertFalse(data.getBase64().isEmpty());
        // a photo of 100 KB or less is kept as it is; the folder for compressed ones is made
        assertEquals(photo.getPath(), data.getImgPath());
        assertTrue(new File(app.getExternalFilesDir(""), "magicCamera").isDirectory());
    }

    @Test
    public void aPhotoThatCannotBeReadIsReportedAsAFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppMod.INSTANCE.setApp(app);
        Resource<CameraData> earlier = CameraFaceDispatch.INSTANCE.getLiveCamera().getValue();
        CameraFaceDispatch.INSTANCE.startCompress(app, new File(app.getCacheDir(), "gone.jpg").getPath());

        assertTrue(awaitOtherThan(earlier) instanceof Resource.Error);
    }
}
