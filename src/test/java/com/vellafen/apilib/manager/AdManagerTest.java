/*
 * Robolectric tests of AdManager against the ad config that setUp loads with four positions. Each
 * test drives showAd, loadAd or hasCacheAd, runs the main looper with idle(), then checks two
 * things: the ordered AdStatus values its callback recorded, and what was added to frame.
 * ADRender.setLoadFailure makes one position fail to load, and each test that sets it clears it in
 * a finally block.
 */
package com.vellafen.apilib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vellafen.apilib.ad.entity.AdRenderType;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vellafen.apilib.ad.widget.DefaultNativeView;
import com.vimedia.ad.common.ADRender;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AdContainerKt2;
import unnamed.AdResult;

/** The vellafen ad facade: preload and cache an ad, show it into an Activity or a ViewGroup. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private FragmentActivity activity;
    private FrameLayout frame;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list, filled in
     * callback order by record.
     */
    private final List<AdStatus> statuses = new ArrayList<>();


    @Before
    public void setUp() throws Exception {
        TestRouter.init(RuntimeEnvironment.getApplication());
        // The config must be in place before any test asks AdManager for a position; broken_msg is
        // reserved for the failure test.
        TestAdConfig.positions(
                new ADConfig.ADPosition("home_msg", "msg", 100),
                new ADConfig.ADPosition("cache_msg", "msg", 100),
                new ADConfig.ADPosition("unlock_video", "video", 100),
                new ADConfig.ADPosition("broken_msg", "msg", 100));
        // The activity is fully set up and frame is its content view, so ads shown into frame are
        // attached to a live window.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
    }

    /**
     * Tests call this after each action so queued load and show work has run before they assert.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void record(AdResult result) {
        statuses.add(result.getAdStatus());
    }

    @Test
    public void nativeAdIsShownInTheViewGroup() {
        // The callback returns null only to satisfy its return type.
        AdManager.getInstance().showAd("home_msg", frame, activity, r -> { record(r); return null; });
        idle();

        assertEquals(Arrays.asList(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses);
        assertEquals(1, frame.getChildCount());
        View view = frame.getChildAt(0);
        assertTrue(view instanceof DefaultNativeView);
        // The title is expected to carry the position name, which ties the rendered view to
        // home_msg.
        TextView title = ((DefaultNativeView) view).getMBinding().adTitleTv;
        assertEquals("home_msg", title.getText().toString());
    }

    @Test
    public void fullScreenNativeAdClosesByItsOwnCloseIcon() {
        AdManager.getInstance().showAd("home_msg", AdRenderType.FULL, AdContainerKt2.toAdContainer(frame), activity, false,
                r -> { record(r); return null; });
        idle();
        // The close icon belongs to the full-screen native view, so clicking it must append CLOSE
        // and remove the view from frame.
        frame.findViewById(com.mc.cpyr.mhds.R.id.adCloseIv).performClick();
        idle();

        assertEquals(Arrays.asList(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.CLOSE), statuses);
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void rewardedVideoInTheActivityRewardsThenCloses() {
        // Passing the activity as both container and context shows the video full screen in it.
        AdManager.getInstance().showAd("unlock_video", activity, activity, r -> { record(r); return null; });
        idle();

        assertEquals(Arrays.asList(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.REWARD, AdStatus.CLOSE),
                statuses);
    }

    @Test
    public void preloadedAdIsCachedThenShownFromTheCache() {
        AdManager manager = AdManager.getInstance();
        assertFalse(manager.hasCacheAd("cache_msg"));
        assertTrue(manager.loadAd("cache_msg"));
        idle();
        assertTrue(manager.hasCacheAd("cache_msg"));
        // A second preload of a cached position queues nothing.
        assertFalse(manager.loadAd("cache_msg"));

        // Failure is switched on only after the ad is cached, so a show that loaded again would
        // record LOAD_FAILED instead of LOAD_SUCCESS.
        ADRender.setLoadFailure("cache_msg", true);
        try {
            manager.showAd("cache_msg", frame, activity, r -> { record(r); return null; });
            idle();
        } finally {
            ADRender.setLoadFailure("cache_msg", false);
        }
        // The cached ad is used, so the failing network is never asked.
        assertEquals(Arrays.asList(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses);
        // Showing consumes the cached ad.
        assertFalse(manager.hasCacheAd("cache_msg"));
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void unknownPositionFailsWithoutLoading() {
        List<String> descs = new ArrayList<>();
        // An unknown position is rejected at once: showAd returns null and the callback fires
        // without idling.
        assertNull(AdManager.getInstance().showAd("no_such_pos", frame, activity,
                r -> { record(r); descs.add(r.getDesc()); return null; }));
        assertEquals(Collections.singletonList(AdStatus.LOAD_FAILED), statuses);
        assertEquals("广告不存在", descs.get(0));
        // loadAd also refuses a position missing from the config.
        assertFalse(AdManager.getInstance().loadAd("no_such_pos"));
    }

    @Test
    public void failedLoadReportsLoadFailedAndShowsNothing() {
        ADRender.setLoadFailure("broken_msg", true);
        try {
            // A known position still returns a non-null result; the load failure arrives later
            // through the callback, so nothing is added to frame.
            assertNotNull(AdManager.getInstance().showAd("broken_msg", frame, activity, r -> { record(r); return null; }));
            idle();
        } finally {
            ADRender.setLoadFailure("broken_msg", false);
        }
        assertEquals(Collections.singletonList(AdStatus.LOAD_FAILED), statuses);
        assertEquals(0, frame.getChildCount());
    }
}
