package com.example.module_desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.module_desktop.view.AdsFinishVideoDialog;
import com.mc.cpyr.lib_common.TestGameAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The desktop red packet's "video finished" toast: it answers -2 and closes after 2 s, or at once when tapped. */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.play")
public class AdsFinishVideoDialogTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void closesAfterTwoSecondsOrWhenTapped() throws Exception {
        TestGameAds.start(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();

        List<Integer> results = new ArrayList<>();
        AdsFinishVideoDialog.Companion.newInstance().rxShow(fm, AdsFinishVideoDialog.TAG).subscribe(results::add);
        idle(1900);
        assertNotNull(fm.findFragmentByTag(AdsFinishVideoDialog.TAG));
        assertEquals(Collections.emptyList(), results);
        idle(200);
        assertEquals(Collections.singletonList(-2), results);
        assertNull(fm.findFragmentByTag(AdsFinishVideoDialog.TAG));

        List<Integer> tapped = new ArrayList<>();
        AdsFinishVideoDialog second = AdsFinishVideoDialog.Companion.newInstance();
        second.rxShow(fm, AdsFinishVideoDialog.TAG).subscribe(tapped::add);
        idle(10);
        second.getBinding().textFinishVideo.performClick();
        idle(10);
        assertEquals(Collections.singletonList(-2), tapped);
        assertNull(fm.findFragmentByTag(AdsFinishVideoDialog.TAG));
        // The cancelled timer sends nothing more.
        idle(2100);
        assertEquals(Collections.singletonList(-2), tapped);
    }
}
