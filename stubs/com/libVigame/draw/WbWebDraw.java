// Stands in for com.libVigame.draw.WbWebDraw of the maker's vigame H5 game SDK (served by no
// registry): it opens the game's web page ("draw") in the host activity, a WebView inside the
// frame R.id.webViewContainer that becomes the activity's content, and hands the page's requests
// to the host's WebDrawListener through the JS bridge the page finds under JS_NAME: is an ad ready,
// open an ad, open or close a native ad box over the page, an analytics event, close the draw.
// The page's calls come off the main thread, so each one (but the ready check, which answers at
// once) is posted to the main thread. returnAdResult gives the page an ad's result.
// The vendor's game page itself is not rebuilt: the stand-in's WebView loads nothing.
package com.libVigame.draw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WbWebDraw {

    public interface WebDrawListener {
        void onDrawClose();

        void onEvent(String eventName, Map<String, String> params);

        boolean onIsAdReady(String adPosition);

        void onOpenAd(String adPosition);

        void closeAd(String adId);

        void openMsgAd(String msgPosition, int left, int top, int width, int height);
    }

    /** The name the game page finds the bridge under. */
    public static final String JS_NAME = "WbWebDraw";

    private static final Handler main = new Handler(Looper.getMainLooper());

    private WebView webView;

    public WbWebDraw(Context context) {
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void openWebDraw(Activity activity, boolean option, WebDrawListener listener) {
        FrameLayout container = new FrameLayout(activity);
        container.setId(com.tz.dln.h5play.R.id.webViewContainer);
        WebView view = new WebView(activity);
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(new JsBridge(listener), JS_NAME);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(container);
        webView = view;
    }

    /** Tells the page how its ad ended: 0 closed, 1 failed. */
    public void returnAdResult(String adType, int result, String adPosition) {
        WebView view = webView;
        if (view == null) return;
        view.evaluateJavascript("onAdResult(" + JSONObject.quote(adType) + "," + result + ","
                + JSONObject.quote(adPosition) + ")", null);
    }

    /** What the game page calls. */
    public static final class JsBridge {
        private final WebDrawListener listener;

        JsBridge(WebDrawListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public boolean isAdReady(String adPosition) {
            return listener.onIsAdReady(adPosition);
        }

        @JavascriptInterface
        public void openAd(String adPosition) {
            main.post(() -> listener.onOpenAd(adPosition));
        }

        @JavascriptInterface
        public void openMsgAd(String msgPosition, int left, int top, int width, int height) {
            main.post(() -> listener.openMsgAd(msgPosition, left, top, width, height));
        }

        @JavascriptInterface
        public void closeAd(String adId) {
            main.post(() -> listener.closeAd(adId));
        }

        /** params: a JSON object of string values. */
        @JavascriptInterface
        public void onEvent(String eventName, String params) throws JSONException {
            Map<String, String> map = new HashMap<>();
            if (params != null && !params.isEmpty()) {
                JSONObject json = new JSONObject(params);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, json.optString(key));
                }
            }
            main.post(() -> listener.onEvent(eventName, map));
        }

        @JavascriptInterface
        public void close() {
            main.post(listener::onDrawClose);
        }
    }
}
