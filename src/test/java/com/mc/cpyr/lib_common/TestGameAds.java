package com.mc.cpyr.lib_common;

import com.vellafen.apiimpllib.ad.config.AdConfigManager;
import com.vimedia.core.kinetic.config.ADConfig;

import java.util.Arrays;
import java.util.Collections;

/** For the games' tests: the ad positions the games ask AdController for, in the ad SDK's config. */
public final class TestGameAds {

    private TestGameAds() {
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
