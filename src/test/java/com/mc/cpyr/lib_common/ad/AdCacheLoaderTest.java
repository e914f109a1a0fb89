/*
 * Drives AdCacheLoader.showAd under Robolectric for a video position and a msg position. It
 * collects each AdRender handed back, along with every state that render's live status emits. The
 * show helper steps the main looper one task at a time and inspects the fragment manager between
 * tasks, so it catches a loading dialog that appears and goes again within one load. Each test
 * then checks the final render state, the emitted states, whether a loading dialog is still added,
 * and what is left in the frame used as the ad container.
 */
package com.mc.cpyr.lib_common.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.app.AppMod;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.dialog.LoadingDialog;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.ad.common.ADRender;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.ViewGroupAdContainer;

/**
 * AdCacheLoader: a video position is fetched behind the loading dialog, which goes once the ad shows
 * or fails; other positions load without it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheLoaderTest {
    private AppCompatActivity activity;
    private FragmentManager fm;
    private FrameLayout frame;
    private final List<AdRender<?>> renders = new ArrayList<>();
    private final List<AdState> states = new ArrayList<>();
    /** Whether the loading dialog was up, with its text, at some point of the load. */
    private boolean sawLoading;

    @Before
    public void setUp() throws Exception {
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        TestRouter.init(RuntimeEnvironment.getApplication());
        // Registers the two positions the tests show, one typed video and one typed msg.
        TestAdConfig.positions(
                new ADConfig.ADPosition("tx_video", "video", 100),
                new ADConfig.ADPosition("load_msg", "msg", 100));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
    }

    private void show(String position) {
        // The render's live status is observed with the activity as lifecycle owner; setup() has
        // already started the activity, so LiveData delivers states to it.
        AdCacheLoader.INSTANCE.showAd(position, activity, new ViewGroupAdContainer(frame), activity, render -> {
            renders.add(render);
            render.getLiveStatus().observe(activity, s -> states.add(s.getState()));
            return Unit.INSTANCE;
        });
        // Task by task, looking at the screen between them.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop is capped at 500 passes, so a load that never hands back a render ends the loop
        // instead of hanging the test.
        for (int i = 0; i < 500; i++) {
            Fragment dialog = fm.findFragmentByTag("LoadingDialog");
            if (dialog instanceof LoadingDialog && dialog.isAdded() && dialog.getView() != null) {
                TextView text = dialog.getView().findViewById(R.id.libcommon_loading_tv);
                // The |= keeps the flag once it is set, because the dialog is expected to be gone
                // by the time the loop ends.
                sawLoading |= "加载中…".contentEquals(text.getText());
            }
            // When no task is due, the clock moves 20 ms to release delayed tasks. The loop stops
            // only if the looper is still idle after that and a render has arrived, so pending
            // delayed work keeps it going.
            if (looper.isIdle()) {
                looper.idleFor(Duration.ofMillis(20));
                if (looper.isIdle() && !renders.isEmpty()) break;
            } else {
                looper.runOneTask();
            }
        }
        // A final second of looper time lets delayed work after the render run before the
        // assertions, including the dialog's dismissal.
        looper.idleFor(Duration.ofSeconds(1));
    }

    private Fragment loadingDialog() {
        Fragment dialog = fm.findFragmentByTag("LoadingDialog");
        // A fragment still found by tag but no longer added counts as gone.
        return dialog != null && dialog.isAdded() ? dialog : null;
    }

    @Test
    public void aVideoIsFetchedBehindTheLoadingDialogWhichGoesWhenItShows() {
        show("tx_video");

        assertTrue("the loading dialog while the video was fetched", sawLoading);
        assertEquals(1, renders.size());
        assertTrue(states.toString(), states.contains(AdState.EXPOSED));
        assertEquals(AdState.CLOSED, renders.get(0).getState());
        assertNull("the loading dialog is gone", loadingDialog());
    }

    @Test
    public void aFailedVideoTakesTheLoadingDialogAway() {
        // Loads for this position fail until the finally block turns the switch off again, so
        // later tests load normally.
        ADRender.setLoadFailure("tx_video", true);
        try {
            show("tx_video");
        } finally {
            ADRender.setLoadFailure("tx_video", false);
        }

        assertTrue(sawLoading);
        assertEquals(1, renders.size());
        assertEquals(AdState.ERROR, renders.get(0).getState());
        assertFalse(states.contains(AdState.EXPOSED));
        assertNull("the loading dialog is gone", loadingDialog());
        // A failed load leaves nothing in the container frame.
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void aNativeAdLoadsWithoutTheLoadingDialog() {
        show("load_msg");

        assertFalse(sawLoading);
        assertEquals(1, renders.size());
        assertEquals(AdState.EXPOSED, renders.get(0).getState());
        assertEquals(1, frame.getChildCount());
    }
}
