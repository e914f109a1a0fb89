/*
 * Drives SplashAdFragment inside a Robolectric FragmentActivity and records each code emitted by
 * its showReplace stream in a per-test list. setUp hands the application to AppMod and the test
 * router and configures a single "splash" ad position before the activity is built, so each test
 * starts with that position in place. After each step the tests idle the main looper, or advance
 * its clock, so that posted fragment transactions and ad callbacks run before anything is
 * asserted.
 */
package com.vellafen.openlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.app.AppMod;
import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.ad.common.ADRender;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The splash ad page: the "splash" position's ad over the placeholder, codes -1 click, -2 error, -3 close. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdFragmentTest {
    private FragmentActivity activity;
    /**
     * Codes in emission order; JUnit creates a new test instance per test, so each test starts
     * with an empty list.
     */
    private final List<Integer> codes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        TestRouter.init(RuntimeEnvironment.getApplication());
        // Configured before the activity is built, so the ad config is in place before any
        // fragment is shown.
        TestAdConfig.positions(new ADConfig.ADPosition("splash", "splash", 100));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashAdIsShownOverThePlaceholderThenClosesThePage() {
        FragmentManager fm = activity.getSupportFragmentManager();
        SplashAdFragment fragment = SplashAdFragment.newInstance();
        fragment.showReplace(fm).subscribe(codes::add);
        idle();

        View root = fragment.requireView();
        FrameLayout container = root.findViewById(com.vellafen.openlib.R.id.container);
        // Exactly one child means the ad view was attached into the container once.
        assertEquals(1, container.getChildCount());
        // Once the ad is exposed the placeholder background is gone.
        assertNull(root.findViewById(com.vellafen.openlib.R.id.bgSplash));
        // Showing the ad emits nothing; a code appears only when the ad ends.
        assertTrue(codes.isEmpty());

        // The splash ad closes after its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds of virtual time carries the ad's countdown to its end; a single -3 shows
        // the close was reported once, with no click or error before it.
        assertEquals(Collections.singletonList(-3), codes);
        // After closing, the fragment has removed itself, so the tag lookup finds nothing.
        assertNull(fm.findFragmentByTag("splash_ad"));
    }

    @Test
    public void failedSplashAdReportsAnErrorAndLeaves() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The failure flag is static state keyed by position, so the finally block resets it to
        // keep it from leaking into other tests.
        ADRender.setLoadFailure("splash", true);
        try {
            SplashAdFragment.newInstance().showReplace(fm).subscribe(codes::add);
            idle();
        } finally {
            ADRender.setLoadFailure("splash", false);
        }
        // Only the error code is emitted, and the fragment is gone just as after a normal close.
        assertEquals(Collections.singletonList(-2), codes);
        assertNull(fm.findFragmentByTag("splash_ad"));
    }
}
