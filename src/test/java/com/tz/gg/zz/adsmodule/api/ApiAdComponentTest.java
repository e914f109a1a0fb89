/*
 * Gets the source-4 AdComponent from ARouter and builds an AdMeta whose type is a cross-promotion
 * item's type and whose object is the item. It takes the first render loadAd gives, observes it,
 * binds it into a FrameLayout and drains the looper. Type 0 must give an ApiRender with title and
 * click, and type -1 an ApiCoverRender with a cover view. A meta without an item must end in ERROR
 * with no data.
 */
package com.tz.gg.zz.adsmodule.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewGroupAdContainer;
import unnamed.FeedItem;

/**
 * The app's own (API) ads, source 4 at /adcomp/ads/4: an item the position resolver found is drawn
 * into the container by the render of its type, and reports its click; a meta without an item fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiAdComponentTest {
    private Application app;
    private FragmentActivity activity;
    private FrameLayout frame;
    private AdComponent component;
    /**
     * States of the render under test, in order.
     */
    private final List<AdState> states = new ArrayList<>();

    /** An item of the cross-promotion config. */
    private static FeedItem item(String title, String open, int type) {
        // A dynamic proxy stands in for the item: the four getters return the given values, and
        // every other method returns an empty string.
        return (FeedItem) Proxy.newProxyInstance(FeedItem.class.getClassLoader(), new Class<?>[]{FeedItem.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTitle": return title;
                        case "getDesc": return "about " + title;
                        case "getOpen": return open;
                        case "getType": return type;
                        // hashCode and equals are answered by identity, since the empty-string
                        // default would not fit their return types and the item may be compared or
                        // hashed.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return "";
                    }
                });
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestRouter.init(app);
        component = (AdComponent) ARouter.getInstance().build("/adcomp/ads/4").navigation(app);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
    }

    private AdRender<?> show(FeedItem item) {
        // The meta's type is the item's type as text, so 0 gives "0" and -1 gives "-1"; the other
        // string fields stay empty.
        AdMeta meta = new AdMeta(4, "", "", "", String.valueOf(item.getType()));
        meta.setPositionName("home_msg");
        meta.setObj(item);
        // blockingFirst waits for the component's first render; the observer is added only after
        // it is returned, before binding.
        AdRender<?> render = component.loadAd(activity, meta).blockingFirst();
        render.getLiveState().observeForever(states::add);
        render.bindInto(new ViewGroupAdContainer(frame), activity);
        shadowOf(Looper.getMainLooper()).idle();
        return render;
    }

    @Test
    public void appItemIsShownAndReportsItsClick() {
        AdRender<?> render = show(item("Promo game", "", 0));

        // Type 0 picks the plain app render.
        assertTrue(render instanceof ApiRender);
        assertEquals(1, frame.getChildCount());
        TextView title = frame.getChildAt(0).findViewById(R.id.title);
        assertEquals("Promo game", title.getText().toString());
        assertEquals(AdState.EXPOSED, render.getState());
        assertTrue(states.indexOf(AdState.LOADED) < states.indexOf(AdState.EXPOSED));

        frame.getChildAt(0).findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdState.CLICKED, render.getState());
    }

    @Test
    public void coverItemShowsItsPictureAlone() {
        AdRender<?> render = show(item("Cover", "", -1));

        // Type -1 picks the cover render, whose view holds a view with the cover id.
        assertTrue(render instanceof ApiCoverRender);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0).findViewById(R.id.cover) != null);
        assertEquals(AdState.EXPOSED, render.getState());
    }

    @Test
    public void metaWithoutItemFailsAndShowsNothing() {
        // Same source and type as an app item, but no object and no position name.
        AdMeta meta = new AdMeta(4, "", "", "", "0");
        AdRender<?> render = component.loadAd(activity, meta).blockingFirst();
        render.bindInto(new ViewGroupAdContainer(frame), activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AdState.ERROR, render.getState());
        assertEquals(0, frame.getChildCount());
        // The render holds no ad data after the failure.
        assertFalse(render.getAdData().get() != null);
    }
}
