// Stand-in for Pangle's constants com.bytedance.sdk.openadsdk.TTAdConstant (no registry serves the
// SDK): the interaction type and image mode values the renders compare with.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_VIDEO = 5;

    private TTAdConstant() {
    }
}
