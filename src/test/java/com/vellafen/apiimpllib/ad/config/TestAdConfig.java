package com.vellafen.apiimpllib.ad.config;

import com.vimedia.core.kinetic.config.ADConfig;

import java.util.Arrays;
import java.util.Collections;

/** For the ad tests: the ad SDK's config with the given positions and one GDT source, loaded as the app loads it. */
public final class TestAdConfig {

    private TestAdConfig() {
    }

    public static void positions(ADConfig.ADPosition... positions) {
        ADConfig.setInstance(new ADConfig(Arrays.asList(positions),
                Collections.singletonList(new ADConfig.ADSource("GDT", "app", "key", Collections.emptyList()))));
        AdConfigManager.getInstance().loadAdConfig();
    }
}
