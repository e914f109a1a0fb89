// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdManager (no registry serves the SDK):
// createAdNative gives the loader of one context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }
}
