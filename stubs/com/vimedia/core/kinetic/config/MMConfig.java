// Stands in for com.vimedia.core.kinetic.config.MMConfig of the maker's vimedia DNSDK core (served
// by no registry): the "mm" switches by key that unnamed.MMConfigWrapper reads. It holds the values
// it is made with, and the config in force is the one last set with setInstance (none at first);
// the SDK sets the served one (CoreManager).
package com.vimedia.core.kinetic.config;

import java.util.HashMap;
import java.util.Map;

public class MMConfig {
    private static volatile MMConfig instance;

    private final Map<String, String> values;

    public MMConfig(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public static MMConfig getInstance() {
        return instance;
    }

    public static void setInstance(MMConfig config) {
        instance = config;
    }

    /** The value under key, or def when the config has none. */
    public String getValue(String key, String def) {
        return values.containsKey(key) ? values.get(key) : def;
    }
}
