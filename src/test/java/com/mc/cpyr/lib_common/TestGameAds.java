package com.mc.cpyr.lib_common;

import android.app.Application;

import com.dn.vi.app.base.app.AppMod;
import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.core.kinetic.config.ADConfig;


/**
 * For the games' tests: the app's stores and routes as start-up sets them, and the ad positions the
 * games ask AdController for, in the ad SDK's config.
 */
public final class TestGameAds {

    private TestGameAds() {
    }

    public static void start(Application app) throws Exception {
        MMKV.initialize(app);
        AppMod.INSTANCE.setApp(app);
        TestRouter.init(app);
        configure();
    }

    public static void configure() {
        TestAdConfig.positions(
                new ADConfig.ADPosition("extra_mfzs", "video", 100),
                new ADConfig.ADPosition("double_mfzs", "video", 100),
                new ADConfig.ADPosition("load_msg", "msg", 100));
    }
}
