// Stand-in for Pangle's (ByteDance/CSJ) ad SDK entry com.bytedance.sdk.openadsdk.TTAdSdk, which no
// registry serves: only getAdManager, which the Toutiao renders call.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
