/*
 * Exercises the landing flow end to end in a ContainerActivity, and checks that a
 * PrelandingFragment keeps its bundle across activity recreation. The first test builds the
 * landing fragment through ARouter and hands it to the container page through ExpiringCache under
 * "Contain:Fragment". It then presses back twice, checking which tagged child fragment is present
 * in the landing fragment's child manager after each step. findByText walks the dialog's view tree
 * to locate the full-screen ad's placeholder so it can be clicked. The second test compares the
 * bundle key read back after recreate with the one given to newInstance.
 */
package com.vellafen.openlib.ui.newlanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.ContainerActivity;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vellafen.openlib.R;
import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.vellafen.openlib.ui.landing.LandingAdPageFragment;
import com.vellafen.openlib.ui.landing.LandingBundle;
import com.vellafen.openlib.ui.landing.PrelandingFragment;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ExpiringCache;

/**
 * The landing flow (/open/fragment/landing_page) in the full-screen container page: the native
 * "level_win" ad, back to the result page's "clean_landing" ad, back to the full-screen
 * "home_mfzs" ad, whose close ends the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingPageFragmentTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that tests a node before its children and returns the first TextView, in
     * child order, whose text equals text exactly, or null when none matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void backStepsThroughTheLandingPagesToTheEnd() {
        TestAdConfig.positions(
                new ADConfig.ADPosition("level_win", "msg", 100),
                new ADConfig.ADPosition("clean_landing", "msg", 100),
                new ADConfig.ADPosition("home_mfzs", "plaque", 100));

        // The bundle is passed under the "landing_bundle" key; its second argument becomes the
        // page title, as checked below.
        Fragment landing = (Fragment) ARouter.getInstance().build("/open/fragment/landing_page")
                .withSerializable("landing_bundle", new LandingBundle("wifi", "Wi-Fi boost")).navigation();
        assertTrue(landing instanceof LandingPageFragment);
        // Stored under the key before the container activity is set up, which is when the page can
        // take it from the cache.
        ExpiringCache.getInstance().put("Contain:Fragment", landing);
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        ContainerActivity page = controller.get();
        idle();
        assertEquals("Wi-Fi boost", String.valueOf(page.getTitle()));
        // The landing steps are child fragments of the landing fragment, each tagged with its ad
        // position name.
        FragmentManager pages = landing.getChildFragmentManager();

        // the pre-landing page: the native ad in the flow's content area
        Fragment pre = pages.findFragmentByTag("level_win");
        assertTrue(pre instanceof LandingAdPageFragment);
        FrameLayout ad = pre.requireView().findViewById(R.id.landingAdContainer);
        // One child: the native ad view rendered into the page's ad container.
        assertEquals(1, ad.getChildCount());

        // back: the result page
        page.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The pre-landing step is removed, not merely hidden, so its tag no longer resolves.
        assertNull(pages.findFragmentByTag("level_win"));
        Fragment result = pages.findFragmentByTag("clean_landing");
        assertNotNull("no result page", result);
        assertEquals(1, ((FrameLayout) result.requireView().findViewById(R.id.landingAdContainer)).getChildCount());

        // back: the full-screen post-landing ad; its close ends the page
        page.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Fragment post = pages.findFragmentByTag("home_mfzs");
        assertTrue(post instanceof AdDialogFragment);
        // The page stays open while the full-screen ad shows; only the ad's close finishes it.
        assertTrue(!page.isFinishing());
        // The ad lives in a dialog window outside the fragment's view, so the search starts at the
        // dialog's decor view.
        View placeholder = findByText(((AdDialogFragment) post).requireDialog().getWindow().getDecorView(), "plaque: home_mfzs");
        assertNotNull("no post-landing ad", placeholder);
        // Clicking the placeholder closes the ad, which ends the whole flow.
        placeholder.performClick();
        idle();
        assertTrue(page.isFinishing());
        // Runs the rest of the lifecycle so the activity is torn down before the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRecreatedPrelandingPageKeepsItsBundle() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the fragment synchronously, so it exists before recreate.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(PrelandingFragment.newInstance(new LandingBundle("wifi", "Wi-Fi boost")), "pre").commitNow();

        // recreate destroys and rebuilds the activity; the fragment manager restores the tagged
        // fragment into the new one from saved state.
        controller.recreate();
        PrelandingFragment again = (PrelandingFragment) controller.get().getSupportFragmentManager().findFragmentByTag("pre");
        // The key from the original bundle is still there after recreation.
        assertEquals("wifi", again.getBundle().getKey());
    }
}
