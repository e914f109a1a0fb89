/*
 * Drives the photo-pick flow end to end under Robolectric. It writes a JPEG into the cache and
 * hands it to TestMediaStore, registered as the MediaStore provider. It then walks gallery,
 * confirm page and scan page, feeding each page the Intent the previous one started. The face type
 * set on CameraFaceDispatch is shared state: the confirm page shows its value, and the CameraData
 * the scan hands back carries it. The provider and the type are set up before any page is built.
 */
package com.mc.cpyr.module_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.CameraFaceDispatch;
import com.mc.cpyr.lib_camera.FaceType;
import com.mc.cpyr.lib_camera.MediaTestApp;
import com.mc.cpyr.lib_camera.TestMediaStore;
import com.mc.cpyr.lib_camera.entity.CameraData;
import com.mc.cpyr.module_photo.databinding.PhotoActivityResultPictureBinding;
import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import androidx.databinding.DataBindingUtil;

import unnamed.Resource;

/**
 * Picking a photo: the gallery lists the device's JPEGs from MediaStore, a tap opens the confirm
 * page with it, confirm opens the scan page, which has CameraFaceDispatch take the photo in and
 * then opens the result page (/magic/camera/result/main).
 */
@RunWith(RobolectricTestRunner.class)
public class PickPhotoFlowTest {

    @Test
    public void aGalleryPhotoIsConfirmedScannedAndOpensTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaTestApp.init(app);
        // Pixels where (x-150)² + (y-180)² < 8000 get one colour and the rest another, a disc of
        // radius about 89 around (150,180). For example, (150,180) gives 0 and is inside, while
        // (0,0) gives 22500 + 32400 and is outside, so the JPEG is not a flat fill.
        BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, (x - 150) * (x - 150) + (y - 180) * (y - 180) < 8000 ? 0xF0C8A0 : 0x205080);
            }
        }
        File photo = new File(app.getCacheDir(), "face_for_the_try.jpg");
        ImageIO.write(image, "jpg", photo);
        // With the photo handed over and TestMediaStore registered for MediaStore.AUTHORITY, the
        // gallery's MediaStore queries reach that class instead of a real media store.
        TestMediaStore.photo = photo;
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        CameraFaceDispatch.INSTANCE.setType(FaceType.SWAP_GENDER);

        // the gallery shows the photo; a tap opens the confirm page with it
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().visible().get();
        // The lambda yields the list only once the adapter has items and at least one child view
        // exists, since child 0 is clicked below; it yields null before that, which the next
        // assertion reports.
        RecyclerView list = TestCoreSdk.await(() -> {
            RecyclerView rv = gallery.findViewById(R.id.photo_list);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0 ? rv : null;
        });
        assertNotNull("the gallery shows no photo", list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // Runs what the click queued on the main looper, so the started Intent is recorded before
        // it is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the Intent from the shadow's queue, so the next call sees
        // only later starts.
        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultPictureActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(photo.getPath(), confirm.getStringExtra("image_path"));

        // the confirm page shows the effect's name; confirm opens the scan page and leaves
        ResultPictureActivity picture = Robolectric.buildActivity(ResultPictureActivity.class, confirm).setup().get();
        // The data-binding object is fetched from the first child of the content frame, the root
        // of the inflated layout.
        PhotoActivityResultPictureBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) picture.findViewById(android.R.id.content)).getChildAt(0));
        // The title shows the value of the face type set on CameraFaceDispatch at the start.
        assertEquals(FaceType.SWAP_GENDER.getValue(), binding.title.getText().toString());
        binding.btnSure.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picture.isFinishing());
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(photo.getPath(), scan.getStringExtra("path"));

        // the scan page has the photo taken in, then opens the result page
        PhotoScanActivity scanning = Robolectric.buildActivity(PhotoScanActivity.class, scan).setup().get();
        // Peeks rather than pops, so that polling does not consume the Intent; the pop below then
        // clears it from the queue.
        Intent result = TestCoreSdk.await(() -> shadowOf(app).peekNextStartedActivity());
        assertNotNull("the result page was not opened", result);
        shadowOf(app).getNextStartedActivity();
        assertEquals("com.mc.cpyr.module_magic_camera.view.activity.MagicCameraResultActivity",
                result.getComponent().getClassName());
        assertTrue(scanning.isFinishing());
        // The Resource currently held by the LiveData carries what the scan produced: the type set
        // at the start and the path of the picked photo.
        Resource<CameraData> taken = CameraFaceDispatch.INSTANCE.getLiveCamera().getValue();
        assertEquals(FaceType.SWAP_GENDER, taken.getData().getType());
        assertEquals(photo.getPath(), taken.getData().getImgPath());
    }
}
