/*
 * Runs the change-background flow end to end, plus a second flow in which the template server is
 * down and then retried. Setup starts StandInServer and points both the template domain and the
 * face service endpoint at it. It also registers an ad position, writes a drawn photo, and routes
 * MediaStore to TestMediaStore, which serves that photo and records saved files. The first test
 * walks the main page's tabs, the edit page, the cut-out, the kept file and the share. Each screen
 * is built by Robolectric from the intent the previous screen started, and views are waited on
 * through TestCoreSdk.await with suppliers that return null until ready.
 */
package com.mc.cpyr.molule_change_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_camera.MediaTestApp;
import com.mc.cpyr.lib_camera.TestMediaStore;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityMainBinding;
import com.mc.cpyr.molule_change_background.view.activity.ChangeBgEditActivity;
import com.mc.cpyr.molule_change_background.view.activity.ChangeBgMainActivity;
import com.mc.cpyr.molule_change_background.view.activity.ChangeBgModelShowActivity;
import com.mc.cpyr.molule_change_background.view.dialog.ShareDialog;
import com.mc.cpyr.molule_change_background.view.fragment.ChangeBgGalleryFragment;
import com.mc.cpyr.molule_change_background.view.fragment.ChangeBgTabFragment;
import com.mc.cpyr.txapi.FaceApiProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import server.StandInServer;
import unnamed.BgDomainConfig;

/**
 * Changing a photo's background, as a new user does it: the change-background page lists the
 * server's templates by tab; a template opens the edit page with it behind and the gallery over
 * it; the photo picked has its person cut out and laid over the template; keep makes one picture
 * of both (in the gallery and the page's folder) and shows it with the result ad; share sends it
 * to WeChat through WXManager.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeBgFlowTest {

    /**
     * Set in setUp; the tests use it to read started activities and app directories.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String base = StandInServer.start();
        System.setProperty(BgDomainConfig.KEY_BG_DOMAIN, base);
        System.setProperty(FaceApiProxy.KEY_ENDPOINT, base.replaceFirst("^http://", "").replaceFirst("/$", ""));
        MediaTestApp.init(app);
        // Registers the result_msg ad position for this run; the result page's ad container is
        // later expected to hold one view.
        TestAdConfig.positions(new ADConfig.ADPosition("result_msg", "msg", 100));

        // a person (a warm oval) on a plain blue ground
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 120; x++) {
                // Integer maths: a pixel is skin when (x−60)² + (y−80)²/2 < 1200, an oval reaching
                // 34 px either side of x 60 and 48 px above and below y 80. For example, (2,2)
                // gives 3364 + 3042 = 6406, so it is blue ground.
                image.setRGB(x, y, (x - 60) * (x - 60) + (y - 80) * (y - 80) / 2 < 1200 ? 0xF0C8A0 : 0x2050C0);
            }
        }
        File photo = new File(app.getCacheDir(), "person_for_the_try.jpg");
        ImageIO.write(image, "jpg", photo);
        // TestMediaStore serves this file as the one gallery photo. Its saved list is emptied so
        // the later size check counts only this test's save.
        TestMediaStore.photo = photo;
        TestMediaStore.saved.clear();
        // Registered under MediaStore.AUTHORITY so the app's media queries and inserts go to
        // TestMediaStore.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        // Cleared so the SocialManager log check at the end sees only lines from this test.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty(BgDomainConfig.KEY_BG_DOMAIN);
        System.clearProperty(FaceApiProxy.KEY_ENDPOINT);
        StandInServer.stop();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due, such as delayed
        // posts after clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Depth-first search that returns the first RecyclerView under view, or null when there is
     * none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Bitmap bitmapOf(ImageView view) {
        Drawable d = view.getDrawable();
        // Null when the image view shows nothing or shows a drawable that is not a bitmap, so
        // await keeps waiting.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Test
    public void aTemplateAndAPhotoMakeOnePictureThatIsKeptShownAndShared() throws Exception {
        // the templates by tab; the second tab, then back to the first
        ChangeBgMainActivity main = Robolectric.buildActivity(ChangeBgMainActivity.class).setup().visible().get();
        ChangeBgActivityMainBinding mainBinding = main.binding;
        // Two tabs mean the server's template list has been loaded into the tab layout.
        TabLayout tabs = TestCoreSdk.await(() -> mainBinding.tabLayout.getTabCount() == 2 ? mainBinding.tabLayout : null);
        assertNotNull("no template tabs", tabs);
        assertEquals("风景", tabs.getTabAt(0).getText().toString());
        assertEquals("校园", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Lets the tab switch settle so the second tab's fragment exists before it is looked up.
        idle(100);
        RecyclerView school = TestCoreSdk.await(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("f1");
            RecyclerView list = f instanceof ChangeBgTabFragment ? ((ChangeBgTabFragment) f).binding.changeBgTabList : null;
            // The second tab holds one template and the first holds two, so the row counts tell
            // the lists apart and show each is bound.
            return list != null && list.getChildCount() == 1 ? list : null;
        });
        assertNotNull("the second tab lists nothing", school);
        tabs.getTabAt(0).select();
        RecyclerView scenery = TestCoreSdk.await(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("f0");
            RecyclerView list = f instanceof ChangeBgTabFragment ? ((ChangeBgTabFragment) f).binding.changeBgTabList : null;
            return list != null && list.getChildCount() == 2 ? list : null;
        });
        assertNotNull("the first tab lists nothing", scenery);

        // the forest template opens the edit page
        scenery.getChildAt(1).performClick();
        idle(10);
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeBgEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("森林", edit.getStringExtra(ChangeBgEditActivity.KEY_TEMPLATE_NAME));
        assertTrue(edit.getStringExtra(ChangeBgEditActivity.KEY_TEMPLATE_URL).endsWith("files/changebg/forest.png"));

        // the edit page: the template behind, the gallery over it with the photo
        ChangeBgEditActivity editor = Robolectric.buildActivity(ChangeBgEditActivity.class, edit).setup().visible().get();
        assertEquals("森林", editor.binding.title.getText().toString());
        RecyclerView gallery = TestCoreSdk.await(() -> {
            Fragment f = editor.getSupportFragmentManager().findFragmentByTag("ChangeBgGalleryFragment");
            // The gallery's list is found by searching the fragment's view tree rather than by id.
            RecyclerView list = f instanceof ChangeBgGalleryFragment && f.getView() != null ? findList(f.getView()) : null;
            return list != null && list.getChildCount() == 1 ? list : null;
        });
        assertNotNull("the gallery shows no photo", gallery);
        // Clicking the only photo starts the cut-out; the gallery fragment is gone once the person
        // is placed.
        gallery.getChildAt(0).performClick();

        // the person cut out of the photo stands over the template
        Bitmap person = TestCoreSdk.await(() -> editor.binding.llPart2.getVisibility() == View.VISIBLE
                ? bitmapOf(editor.binding.imageSticker) : null);
        assertNotNull("no person over the template", person);
        assertEquals(120, person.getWidth());
        // (2,2) lies in the blue ground of the drawn photo, so the cut-out must be transparent
        // there, while (60,80), the oval's centre, stays opaque.
        assertEquals(0, Color.alpha(person.getPixel(2, 2)));
        assertEquals(255, Color.alpha(person.getPixel(60, 80)));
        assertEquals(null, editor.getSupportFragmentManager().findFragmentByTag("ChangeBgGalleryFragment"));

        // keep: one picture of both, in the gallery and the page's folder, then shown
        editor.binding.llPart2.performClick();
        // peek inside await leaves the intent in place; the following get then consumes it so it
        // is not read again later.
        Intent show = TestCoreSdk.await(() -> shadowOf(app).peekNextStartedActivity());
        shadowOf(app).getNextStartedActivity();
        assertNotNull("the kept picture was not shown", show);
        assertEquals(ChangeBgModelShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(View.VISIBLE, editor.binding.llPart3.getVisibility());
        File kept = new File(show.getStringExtra(ChangeBgModelShowActivity.KEY_PATH));
        assertEquals(new File(app.getExternalFilesDir(""), "changeBg"), kept.getParentFile());
        Bitmap picture = BitmapFactory.decodeFile(kept.getPath());
        assertNotNull(picture);
        // The server's own forest.png is decoded so the kept picture can be checked against the
        // template's size and pixels.
        Bitmap forest = BitmapFactory.decodeFile(StandInServer.dataFile("files/changebg/forest.png").toAbsolutePath().toString());
        assertEquals(forest.getWidth(), picture.getWidth());
        assertEquals(forest.getHeight(), picture.getHeight());
        // the template's corner is the template's; its middle is the person's
        assertEquals(forest.getPixel(1, 1), picture.getPixel(1, 1));
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        assertNotEquals(forest.getPixel(forest.getWidth() / 2, forest.getHeight() / 2), middle);
        // The middle must be the person's colour 0xF0C8A0: its red channel is 0xF0, give or take
        // 24, since the photo went through JPEG.
        assertEquals(0xF0, Color.red(middle), 24);
        // Exactly one insert reached TestMediaStore, and it has content.
        assertEquals(1, TestMediaStore.saved.size());
        assertTrue(TestMediaStore.saved.get(0).length() > 0);

        // the kept picture with the result ad; share to Moments goes to the WeChat stand-in
        ChangeBgModelShowActivity result = Robolectric.buildActivity(ChangeBgModelShowActivity.class, show).setup().visible().get();
        // Gives the result ad time to be filled before its container is counted.
        idle(100);
        ViewGroup ad = result.findViewById(R.id.change_bg_model_ad);
        assertEquals(1, ad.getChildCount());
        result.findViewById(R.id.change_bg_model_share).performClick();
        idle(10);
        ShareDialog share = (ShareDialog) result.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        assertNotNull(share);
        share.getDialog().findViewById(R.id.btn_share_pyq).performClick();
        idle(10);
        // The share is checked through SocialManager's log: a line with shareTo=1 and the kept
        // file's path that ends in success.
        assertTrue(ShadowLog.getLogsForTag("SocialManager").stream().anyMatch(l ->
                l.msg.contains("shareTo=1") && l.msg.contains("imagePath=" + kept.getPath()) && l.msg.endsWith("success")));
        // The share dialog is dismissed after the share.
        assertEquals(null, result.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }

    @Test
    public void withoutTheTemplateServerThePageShowsItsNetworkErrorAndRetries() throws Exception {
        // Stopped before the page is built so its first template request fails.
        StandInServer.stop();
        ChangeBgMainActivity main = Robolectric.buildActivity(ChangeBgMainActivity.class).setup().visible().get();
        assertNotNull("no network error", TestCoreSdk.await(() ->
                main.binding.llNetError.getVisibility() == View.VISIBLE ? Boolean.TRUE : null));
        assertEquals(0, main.binding.tabLayout.getTabCount());
        // the server is back: retry brings the templates
        System.setProperty(BgDomainConfig.KEY_BG_DOMAIN, StandInServer.start());
        main.binding.layoutNetError.networkErrorRetry.performClick();
        assertNotNull("no tabs after retry", TestCoreSdk.await(() -> main.binding.tabLayout.getTabCount() == 2 ? Boolean.TRUE : null));
        // A successful retry hides the network error view again.
        assertEquals(View.GONE, main.binding.llNetError.getVisibility());
    }
}
