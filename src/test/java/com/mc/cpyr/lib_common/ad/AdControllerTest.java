/*
 * Calls AdController.showVideoAd and showNativeAd under Robolectric against three positions
 * registered in setUp, and records every AdStatus the callback receives, in order. The video tests
 * look up the AdDialogFragment in the fragment manager to check where the ad view went and that no
 * dialog is left after the close or the failure. The native test checks the view placed in its own
 * FrameLayout. A position switched to fail and a position never registered must each yield exactly
 * one LOAD_FAILED and leave no dialog behind.
 */
package com.mc.cpyr.lib_common.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vellafen.apilib.ad.entity.AdRenderType;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vellafen.apilib.ad.widget.DefaultNativeView;
import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.vimedia.ad.common.ADRender;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** lib_common's AdController: a video ad for a position in the full-screen ad dialog, a native ad in a ViewGroup. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private AppCompatActivity activity;
    /**
     * Statuses are kept in arrival order. The assertions compare whole lists, so a duplicated or
     * extra status fails them.
     */
    private final List<AdStatus> statuses = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestRouter.init(RuntimeEnvironment.getApplication());
        TestAdConfig.positions(
                new ADConfig.ADPosition("unlock_video", "video", 100),
                new ADConfig.ADPosition("broken_video", "video", 100),
                new ADConfig.ADPosition("home_msg", "msg", 100));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdDialogFragment shownDialog(FragmentManager fm) {
        // Returns the first AdDialogFragment among the manager's fragments, or null when none is
        // attached.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof AdDialogFragment) return (AdDialogFragment) f;
        }
        return null;
    }

    @Test
    public void videoAdIsShownInTheAdDialogRewardsThenClosesIt() {
        FragmentManager fm = activity.getSupportFragmentManager();
        List<Integer> adChildrenWhileShown = new ArrayList<>();
        AdController.INSTANCE.showVideoAd("unlock_video", fm, s -> {
            statuses.add(s);
            // The sample is taken inside the callback at SHOW_SUCCESS, because by the end of
            // idle() the dialog has been dismissed.
            if (s == AdStatus.SHOW_SUCCESS) {
                AdDialogFragment dialog = shownDialog(fm);
                View adLayout = dialog == null || dialog.getView() == null ? null
                        : dialog.getView().findViewById(com.vellafen.openlib.R.id.adLayout);
                // Encodes what was seen: -2 when the dialog, its view or the ad area is missing,
                // -1 when the area is not VISIBLE, and otherwise its child count. The expected [1]
                // means exactly one ad view in a visible area.
                adChildrenWhileShown.add(adLayout == null ? -2
                        : adLayout.getVisibility() == View.VISIBLE ? ((FrameLayout) adLayout).getChildCount() : -1);
            }
            return Unit.INSTANCE;
        });
        // The assertions below expect the whole load, show, reward and close sequence to have
        // finished within this single idle of the main looper.
        idle();

        assertEquals(Arrays.asList(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.REWARD, AdStatus.CLOSE),
                statuses);
        // The ad view went into the dialog's ad area, which was made visible on LOAD_SUCCESS.
        assertEquals(Collections.singletonList(1), adChildrenWhileShown);
        // CLOSE dismissed the dialog, and its dismissal did not report CLOSE a second time.
        assertNull(shownDialog(fm));
    }

    @Test
    public void failedVideoAdReportsLoadFailedOnceAndDismissesTheDialog() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Forces loads for this position to fail; the finally block turns the switch off so it
        // does not affect the other tests.
        ADRender.setLoadFailure("broken_video", true);
        try {
            AdController.INSTANCE.showVideoAd("broken_video", fm, s -> { statuses.add(s); return Unit.INSTANCE; });
            idle();
        } finally {
            ADRender.setLoadFailure("broken_video", false);
        }
        assertEquals(Collections.singletonList(AdStatus.LOAD_FAILED), statuses);
        assertNull(shownDialog(fm));
    }

    @Test
    public void positionMissingFromTheConfigFailsAndClosesTheDialog() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // no_such_video is not among the positions registered in setUp.
        AdController.INSTANCE.showVideoAd("no_such_video", fm, s -> { statuses.add(s); return Unit.INSTANCE; });
        idle();
        assertEquals(Collections.singletonList(AdStatus.LOAD_FAILED), statuses);
        assertNull(shownDialog(fm));
    }

    @Test
    public void nativeAdIsShownInTheViewGroup() {
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        AdController.INSTANCE.showNativeAd("home_msg", frame, activity, AdRenderType.NORMAL,
                s -> { statuses.add(s); return Unit.INSTANCE; });
        idle();

        // A native ad reports only load and show success, with no REWARD or CLOSE.
        assertEquals(Arrays.asList(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses);
        assertEquals(1, frame.getChildCount());
        View view = frame.getChildAt(0);
        assertTrue(view instanceof DefaultNativeView);
        TextView title = ((DefaultNativeView) view).getMBinding().adTitleTv;
        assertNotNull(title);
        // The expected title is the position's own name.
        assertEquals("home_msg", title.getText().toString());
    }
}
