/*
 * Runs the Pangle renders through one path, start, which observes states, binds into the
 * activity's FrameLayout, loads and drains the main looper. Each test then checks what the
 * container holds and which state the render has reached. Feed ads are checked for their order of
 * steps and their click, and the template feed for drawing into the meta's own views. An empty
 * place code is checked for failure, and the two splash kinds for closing by time and by skip.
 */
package com.tz.gg.zz.adsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tz.gg.pipe.AdMeta;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewGroupAdContainer;
import unnamed.NativeAdViewBinder;
import unnamed.NativeSplashAdRender;
import unnamed.SplashAdLoader;
import unnamed.ToutiaoFeedAdRender;
import unnamed.TtNativeFeedAdRender;

/** Pangle (Toutiao) feed and splash ads go into the container they are bound to, and report their steps. */
@RunWith(RobolectricTestRunner.class)
public class PangleAdRenderTest {
    private FragmentActivity activity;
    private FrameLayout frame;
    /**
     * States in the order emitted, fresh for each test instance.
     */
    private final List<AdState> states = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
    }

    private AdMeta meta(String placeCode, String type) {
        AdMeta meta = new AdMeta(1, "tt-app", "", placeCode, type);
        meta.setPositionName("home_msg");
        return meta;
    }

    /**
     * Generic so each test gets back its own render type unchanged.
     */
    private <R extends AdRender<?>> R start(R render) {
        render.getLiveState().observeForever(states::add);
        render.bindInto(new ViewGroupAdContainer(frame), activity);
        render.loadData();
        // The looper is drained once, after load, so the asserts see every step posted by binding
        // and loading.
        shadowOf(Looper.getMainLooper()).idle();
        return render;
    }

    @Test
    public void feedAdIsShownInItsContainer() {
        TtNativeFeedAdRender render = start(new TtNativeFeedAdRender(activity, meta("2001", "native")));

        assertEquals(1, frame.getChildCount());
        // R here is the adsmodule resource class, from this package.
        android.widget.TextView title = frame.getChildAt(0).findViewById(R.id.title);
        assertTrue(title.getText().toString().contains("2001"));
        assertEquals(AdState.EXPOSED, render.getState());
        assertTrue(states.indexOf(AdState.PREPARE) < states.indexOf(AdState.LOADED));
        assertTrue(states.indexOf(AdState.ATTACH) < states.indexOf(AdState.EXPOSED));

        frame.getChildAt(0).findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdState.CLICKED, render.getState());
    }

    @Test
    public void templateFeedAdDrawsIntoTheMetasTemplate() {
        AdMeta meta = meta("2002", "native");
        NativeAdViewBinder template = new NativeAdViewBinder();
        meta.setAdTemplate(template);
        ToutiaoFeedAdRender render = start(new ToutiaoFeedAdRender(activity, meta));

        assertEquals(1, frame.getChildCount());
        // The container holds the template's own root view, not a view the render inflated.
        assertEquals(template.getRootView(), frame.getChildAt(0));
        assertTrue(template.getTitle().getText().toString().contains("2002"));
        assertEquals(AdState.EXPOSED, render.getState());
    }

    @Test
    public void failedFeedAdLeavesTheContainerEmpty() {
        // An empty place code makes the load fail.
        TtNativeFeedAdRender render = start(new TtNativeFeedAdRender(activity, meta("", "native")));

        assertEquals(0, frame.getChildCount());
        assertEquals(AdState.ERROR, render.getState());
        assertFalse(states.contains(AdState.LOADED));
    }

    @Test
    public void splashAdIsShownThenClosesWhenItsTimeIsOver() {
        SplashAdLoader render = start(new SplashAdLoader(activity, meta("3001", "splash")));

        assertEquals(1, frame.getChildCount());
        assertEquals(AdState.EXPOSED, render.getState());
        // Advancing the main looper's clock by five seconds lets the splash's timer run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(AdState.CLOSED, render.getState());
    }

    @Test
    public void nativeSplashAdClosesWhenSkipped() {
        NativeSplashAdRender render = start(new NativeSplashAdRender(activity, meta("3002", "splash")));

        assertEquals(1, frame.getChildCount());
        assertEquals(AdState.EXPOSED, render.getState());
        // No looper drain after the skip: the close is expected to happen inside the click.
        render.getBinding().countDown.performClick();
        assertEquals(AdState.CLOSED, render.getState());
    }
}
