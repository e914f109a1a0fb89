/*
 * Drives H5DrawActivity under Robolectric by calling the page's bridge object directly, the same
 * object the WebView exposes under WbWebDraw.JS_NAME. setUp registers routes, declares two ad
 * positions at rate 100, builds the activity and takes the WebView from the container. Each test
 * then polls with TestCoreSdk.await, which idles the main looper between checks. It waits either
 * for the ad view to appear over the WebView or for the page's last evaluated JavaScript, whose
 * result code it then reads.
 */
package com.tz.dln.h5play.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.libVigame.draw.WbWebDraw;
import com.tz.gg.appproxy.TestCoreSdk;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The H5 game host: the game page asks for ads through its bridge. A native ad box over the page
 * gets the position's ad; a full ad (a rewarded video) plays to its reward and close, and the page
 * is told 0; an ad that fails tells the page 1.
 */
@RunWith(RobolectricTestRunner.class)
public class H5DrawActivityTest {
    private H5DrawActivity activity;
    private WebView webView;
    private WbWebDraw.JsBridge page;

    @Before
    public void setUp() throws Exception {
        TestRouter.init(RuntimeEnvironment.getApplication());
        // Declared before buildActivity(...).setup(), which runs the activity's creation, so both
        // positions are in the ad config from the host's start.
        TestAdConfig.positions(
                new ADConfig.ADPosition("game_clean", "msg", 100),
                new ADConfig.ADPosition("game_video", "video", 100));
        activity = Robolectric.buildActivity(H5DrawActivity.class).setup().get();
        FrameLayout container = activity.findViewById(com.tz.dln.h5play.R.id.webViewContainer);
        // The WebView is taken as the container's first child; the cast fails if the layout puts
        // another view first.
        webView = (WebView) container.getChildAt(0);
        page = (WbWebDraw.JsBridge) shadowOf(webView).getJavascriptInterface(WbWebDraw.JS_NAME);
        assertNotNull("the game page has no bridge", page);
    }

    @Test
    public void nativeAdBoxOverThePageGetsThePositionsAd() throws Exception {
        assertTrue(page.isAdReady("game_clean"));
        // no position given: the host's default box position
        page.openMsgAd("", 40, 600, 300, 200);
        // The box counts as present only once it has children of its own, so await keeps idling
        // past an empty holder until the ad view is filled in.
        ViewGroup box = TestCoreSdk.await(() -> webView.getChildCount() > 0
                && ((ViewGroup) webView.getChildAt(0)).getChildCount() > 0 ? (ViewGroup) webView.getChildAt(0) : null);
        assertNotNull("no ad over the page", box);
        TextView title = box.findViewById(com.tz.gg.zz.adsmodule.R.id.title);
        // The title view shows the position name, so "game_clean" here confirms the box was filled
        // for the asked position.
        assertEquals("game_clean", title.getText().toString());

        page.closeAd("game_clean");
        // await returns the WebView only once it has no children left, so this passes when closeAd
        // removed the box and fails with the message if the box is still there after 10 s.
        assertNotNull("the box stays", TestCoreSdk.await(() -> webView.getChildCount() == 0 ? webView : null));
    }

    @Test
    public void rewardedVideoTellsThePageItClosed() throws Exception {
        page.openAd("game_video");
        // getLastEvaluatedJavascript stays null until the host evaluates script in the WebView, so
        // this waits for the first result handed back to the page.
        String js = TestCoreSdk.await(() -> shadowOf(webView).getLastEvaluatedJavascript());
        assertNotNull("the page got no result", js);
        // The result code sits between commas in the script: 0 for a rewarded video that played
        // through, alongside the quoted position name.
        assertTrue(js, js.contains(",0,") && js.contains("\"game_video\""));
    }

    @Test
    public void failedAdTellsThePageItFailed() throws Exception {
        // The failure flag is set through a static call, so the finally block clears it again for
        // later tests that load "game_video".
        ADRender.setLoadFailure("game_video", true);
        try {
            page.openAd("game_video");
            String js = TestCoreSdk.await(() -> shadowOf(webView).getLastEvaluatedJavascript());
            assertNotNull("the page got no result", js);
            assertTrue(js, js.contains(",1,"));
        } finally {
            ADRender.setLoadFailure("game_video", false);
        }
    }

    @Test
    public void pageCloseFinishesTheHost() throws Exception {
        page.close();
        // The finish may be posted to the main looper, so the looper is idled before isFinishing
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
