/*
 * Checks FaceApiProxy's face effects against StandInServer, which the SDK endpoint property points
 * to for the whole class. Each test draws a small JPEG and sends it as Base64 through a suspend
 * request run with runBlocking. It then decodes the Base64 image that comes back to compare
 * pixels. One test checks the age change and the gender swap; the other checks that a picture
 * without a face ends in the service's error code.
 */
package com.mc.cpyr.txapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.ft.v20200304.models.ChangeAgePicResponse;
import com.tencentcloudapi.ft.v20200304.models.SwapGenderPicResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.StandInServer;

/** The face effects: FaceApiProxy asks Tencent Cloud's SDK, pointed by txapi.endpoint at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FaceApiProxyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String base = StandInServer.start();
        // The endpoint takes host and port only, so the scheme and a trailing slash are stripped
        // from the base.
        System.setProperty(FaceApiProxy.KEY_ENDPOINT, base.replaceFirst("^http://", "").replaceFirst("/$", ""));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(FaceApiProxy.KEY_ENDPOINT);
        StandInServer.stop();
    }

    /** A small photo made for the try: a face-like bright oval on a dark, coloured ground. */
    private static String photo(boolean plain) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // The face is the oval (x−32)² + 2(y−30)² < 400, reaching 19 px either side of x
                // 32 and 14 px above and below y 30; plain drops it, leaving only ground.
                boolean face = !plain && (x - 32) * (x - 32) + (y - 30) * (y - 30) * 2 < 400;
                image.setRGB(x, y, face ? 0xF0C8A0 : 0x3050A0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static BufferedImage image(String base64) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    @Test
    public void changesAgeAndGenderFromThePhotoSent() throws Exception {
        FaceApiProxy proxy = FaceApiProxy.Companion.getInstance();
        proxy.initClient();
        String photo = photo(false);

        // runBlocking calls the suspend request from Java; the lambda hands the coroutine's
        // continuation to it.
        ChangeAgePicResponse aged = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> proxy.reqChangeAgePic(80L, photo, cont));
        SwapGenderPicResponse swapped = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> proxy.reqSwapGenderPic(1L, photo, cont));

        BufferedImage sent = image(photo);
        BufferedImage old = image(aged.getResultImage());
        BufferedImage other = image(swapped.getResultImage());
        assertNotNull(aged.getRequestId());
        assertEquals(sent.getWidth(), old.getWidth());
        // The ground keeps its place but turns grey at 80, and the swap trades red and blue.
        int ground = sent.getRGB(2, 2);
        int greyGround = old.getRGB(2, 2);
        assertNotEquals(ground, greyGround);
        int r = (greyGround >> 16) & 0xff;
        int b = greyGround & 0xff;
        // Grey means red and blue are nearly equal; the margin of 12 allows for JPEG loss.
        assertEquals(r, b, 12);
        int swappedGround = other.getRGB(2, 2);
        // After the swap, the ground's blue byte, 0xA0 before JPEG, shows up as red within 12.
        assertEquals(ground & 0xff, (swappedGround >> 16) & 0xff, 12);
    }

    @Test
    public void aPictureWithoutAFaceGetsTheServiceError() throws Exception {
        FaceApiProxy proxy = FaceApiProxy.Companion.getInstance();
        proxy.initClient();
        String plain = photo(true);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> proxy.reqCartoonPic(plain, cont));
            fail("no face, no cartoon");
        } catch (Exception e) {
            // The cast makes any other exception type fail the test rather than pass this check.
            assertEquals("FailedOperation.ImageNotFace", ((TencentCloudSDKException) e).getErrorCode());
        }
    }
}
