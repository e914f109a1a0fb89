// Stand-in for Pangle's (ByteDance/CSJ) ad SDK entry com.bytedance.sdk.openadsdk.TTAdSdk, which no
// registry serves: init, which the CSJ ad component calls with the source's app id, and
// getAdManager, which the Toutiao renders call.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
