package com.vellafen.apiimpllib.ad.config;

import com.tz.gg.appproxy.TestCoreSdk;
import com.vellafen.apilib.ad.entity.AdConfig;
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

    /**
     * The ad SDK's config as the stand-in server serves it: load has the platform SDK load it (its
     * start or an update), then this waits until the app's ad layer has taken it.
     */
    public static void served(Runnable load) throws InterruptedException {
        AdConfig before = AdConfigManager.getInstance().getAdConfig();
        load.run();
        if (TestCoreSdk.await(() -> AdConfigManager.getInstance().getAdConfig() != before ? true : null) == null) {
            throw new AssertionError("the served ad config did not load");
        }
    }
}
