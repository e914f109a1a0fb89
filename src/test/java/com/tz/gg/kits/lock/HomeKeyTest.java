/*
 * Drives one Home press end to end. An ad page is already open when the popup is launched through
 * WbDialogLauncher. The popup page is built from the intent the launch recorded. The system's
 * close-dialogs broadcast is then sent with the Home reason, and both pages must be finishing.
 */
package com.tz.gg.kits.lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dn.vi.app.base.app.AppMod;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.zz.wbdialog.PresentDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.WbDialogLauncher;

/**
 * Home key: a popup page (PresentDialogActivity) watches Home through HomeKeyReceiver and
 * UnityHomeMonitorWatcher (the keep-alive SDK's home callbacks) and closes on it; the app's other
 * pages (AdActivityStackRecord) are finished with it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeKeyTest {

    @Test
    public void homeClosesThePopup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppMod and the router get this run's Application before anything is launched, so the
        // launcher below works against the same app the test inspects.
        AppMod.INSTANCE.setApp(app);
        TestRouter.init(app);
        // an ad page open behind the popup
        FragmentActivity adPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new WbDialogLauncher.Builder(new Fragment()).setSense("home").build().launch(app, -1);
        // Robolectric only records startActivity, so the popup page exists only once the test
        // builds it from this intent; a null here means the launch never asked for a page.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        ActivityController<PresentDialogActivity> controller = Robolectric.buildActivity(PresentDialogActivity.class, started).setup();
        PresentDialogActivity page = controller.get();
        assertFalse(page.isFinishing());

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Broadcasts reach their receivers on the main looper, so it is drained before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Home left the popup open", page.isFinishing());
        assertTrue("Home left the ad page open", adPage.isFinishing());
        controller.destroy();
    }
}
