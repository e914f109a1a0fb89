package com.mc.cpyr.lib_common;

import android.app.Application;

import com.dn.vi.app.base.app.AppMod;
import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vellafen.platformlib.PlatformCoreSdk;

import server.StandInServer;


/**
 * For the games' tests: the app's stores and routes as start-up sets them, and the ad SDK's config
 * (with the positions the games ask AdController for) as the stand-in server serves it to the
 * platform SDK the start inits.
 */
public final class TestGameAds {

    private TestGameAds() {
    }

    public static void start(Application app) throws Exception {
        MMKV.initialize(app);
        AppMod.INSTANCE.setApp(app);
        TestRouter.init(app);
        StandInServer.start();
        try {
            TestAdConfig.served(() -> new PlatformCoreSdk().init(app));
        } finally {
            StandInServer.stop();
        }
    }
}
