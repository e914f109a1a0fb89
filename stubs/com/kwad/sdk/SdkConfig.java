// Stand-in for com.kwad.sdk.SdkConfig of the Kuaishou content SDK (an AAR no registry serves):
// the init settings unnamed.KuaiShouHelper builds (the app id).
package com.kwad.sdk;

public final class SdkConfig {
    final String appId;

    SdkConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(appId);
        }
    }
}
