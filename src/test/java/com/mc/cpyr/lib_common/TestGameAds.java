package com.mc.cpyr.lib_common;

import android.app.Application;

import com.dn.vi.app.base.app.AppMod;
import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.AdConfigManager;
import com.vimedia.core.kinetic.config.ADConfig;

import java.util.Arrays;
import java.util.Collections;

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
        ADConfig.setInstance(new ADConfig(Arrays.asList(
                new ADConfig.ADPosition("extra_mfzs", "video", 100),
                new ADConfig.ADPosition("double_mfzs", "video", 100),
                new ADConfig.ADPosition("load_msg", "msg", 100)),
                Collections.singletonList(new ADConfig.ADSource("GDT", "app", "key", Collections.emptyList()))));
        AdConfigManager.getInstance().loadAdConfig();
    }
}
