// Stand-in for com.bytedance.sdk.dp.DPSdk of the ByteDance content ("DP") SDK (an AAR no registry
// serves). init succeeds when partner, secure key and app id are given; the news widget it makes
// is an empty page.
package com.bytedance.sdk.dp;

import android.content.Context;
import androidx.fragment.app.Fragment;

public final class DPSdk {
    private static volatile boolean inited;

    private DPSdk() {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void init(Context context, DPSdkConfig config) {
        inited = notEmpty(config.partner) && notEmpty(config.secureKey) && notEmpty(config.appId);
        if (config.initListener != null) {
            config.initListener.onInitComplete(inited);
        }
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new NewsWidget(params);
        }
    }

    static final class NewsWidget implements IDPWidget {
        final DPWidgetNewsParams params;
        private Fragment fragment = new Fragment();

        NewsWidget(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void refresh() {
            if (params.listener != null) {
                params.listener.onDPRefreshFinish();
            }
        }

        @Override
        public void destroy() {
            fragment = null;
        }
    }
}
