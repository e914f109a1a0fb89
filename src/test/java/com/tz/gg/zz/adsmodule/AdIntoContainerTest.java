/*
 * Loads a GdtNativeAdRender for the home_msg position into a FrameLayout set as the activity's
 * content, and follows the states it emits. A place code of 1001 must show a titled ad that
 * reaches EXPOSED and then CLICKED. An empty place code must fail with nothing added.
 */
package com.tz.gg.zz.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tz.gg.pipe.AdMeta;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewGroupAdContainer;
import unnamed.GdtNativeAdRender;

/** An ad for a named position goes into the container it is bound to, and reports its steps. */
@RunWith(RobolectricTestRunner.class)
public class AdIntoContainerTest {
    private FragmentActivity activity;
    private FrameLayout frame;
    /**
     * Every state the render emits, in order; JUnit makes a new instance per test, so each test
     * starts empty.
     */
    private final List<AdState> states = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
    }

    private GdtNativeAdRender load(String placeCode) {
        AdMeta meta = new AdMeta(2, "gdt-app", "", placeCode, "native");
        meta.setPositionName("home_msg");
        GdtNativeAdRender render = new GdtNativeAdRender(activity, meta);
        // Observed before binding and loading so no step is missed; observeForever also hands over
        // any current value at once.
        render.getLiveState().observeForever(states::add);
        render.bindInto(new ViewGroupAdContainer(frame), activity);
        render.loadData();
        // Drains the main looper so loading, attaching and exposure have run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return render;
    }

    @Test
    public void nativeAdIsShownInItsContainer() {
        GdtNativeAdRender render = load("1001");

        assertEquals(1, frame.getChildCount());
        TextView title = render.binding.title;
        // The title carries the place code, which ties the shown ad to this meta.
        assertTrue(title.getText().toString().contains("1001"));
        assertEquals(AdState.EXPOSED, render.getState());
        assertTrue(states.indexOf(AdState.LOADED) < states.indexOf(AdState.EXPOSED));

        render.binding.btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdState.CLICKED, render.getState());
    }

    @Test
    public void failedAdLeavesTheContainerEmpty() {
        GdtNativeAdRender render = load("");

        assertEquals(0, frame.getChildCount());
        assertEquals(AdState.ERROR, render.getState());
        // A failed load never passes through LOADED.
        assertFalse(states.contains(AdState.LOADED));
    }
}
