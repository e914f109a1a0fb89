// Stand-in for com.bytedance.sdk.dp.DPSdkConfig of the ByteDance content ("DP") SDK (an AAR no
// registry serves): the settings the app passes to DPSdk.init.
package com.bytedance.sdk.dp;

/**
 * Keeps the builder's values; this stub's DPSdk.init reads only partner, secure key, app id and
 * listener, and ignores debug and needInitAppLog.
 */
public final class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean result);
    }

    final boolean debug;
    final boolean needInitAppLog;
    final String partner;
    final String secureKey;
    final String appId;
    final InitListener initListener;

    DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        partner = b.partner;
        secureKey = b.secureKey;
        appId = b.appId;
        initListener = b.initListener;
    }

    public static final class Builder {
        boolean debug;
        boolean needInitAppLog;
        String partner;
        String secureKey;
        String appId;
        InitListener initListener;

        public Builder debug(boolean v) { debug = v; return this; }
        public Builder needInitAppLog(boolean v) { needInitAppLog = v; return this; }
        public Builder partner(String v) { partner = v; return this; }
        public Builder secureKey(String v) { secureKey = v; return this; }
        public Builder appId(String v) { appId = v; return this; }
        public Builder initListener(InitListener v) { initListener = v; return this; }
        public DPSdkConfig build() { return new DPSdkConfig(this); }
    }
}
