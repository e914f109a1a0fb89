// Stand-in for Pangle's (ByteDance/CSJ) com.bytedance.sdk.openadsdk.TTAdConfig, which no registry
// serves: the app id that TTAdSdk.init is given, through its Builder.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId = "";

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
