// Stands in for com.vimedia.core.kinetic.config.ADConfig of the maker's vimedia DNSDK core (served
// by no registry): the ad config the SDK loads, its positions (name, type, rate, values by key)
// and its sources (agent name, app id and key, placements by type). The config in force is the one
// last set with setInstance (none at first); the SDK sets the served one (CoreManager).
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADConfig {
    private static volatile ADConfig instance;

    private final List<ADPosition> positions;
    private final List<ADSource> sources;

    public ADConfig(List<ADPosition> positions, List<ADSource> sources) {
        this.positions = new ArrayList<>(positions);
        this.sources = new ArrayList<>(sources);
    }

    public static ADConfig getInstance() {
        return instance;
    }

    public static void setInstance(ADConfig config) {
        instance = config;
    }

    public List<ADPosition> getPositions() {
        return positions;
    }

    public List<ADSource> getSources() {
        return sources;
    }

    public ADPosition getPosition(String name) {
        for (ADPosition position : positions) {
            if (position.getName().equals(name)) {
                return position;
            }
        }
        return null;
    }

    public static class ADPosition {
        private final String name;
        private final String type;
        private final int rate;
        private final Map<String, String> values = new HashMap<>();

        public ADPosition(String name, String type, int rate) {
            this.name = name;
            this.type = type;
            this.rate = rate;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getRate() {
            return rate;
        }

        public String getValue(String key) {
            return values.get(key);
        }

        public ADPosition putValue(String key, String value) {
            values.put(key, value);
            return this;
        }
    }

    public static class ADSource {
        private final String name;
        private final String appid;
        private final String appkey;
        private final List<Placement> placements;

        public ADSource(String name, String appid, String appkey, List<Placement> placements) {
            this.name = name;
            this.appid = appid;
            this.appkey = appkey;
            this.placements = new ArrayList<>(placements);
        }

        public String getName() {
            return name;
        }

        public String getAppid() {
            return appid;
        }

        public String getAppkey() {
            return appkey;
        }

        public Placement getPlacementByType(String type) {
            for (Placement placement : placements) {
                if (placement.getType().equals(type)) {
                    return placement;
                }
            }
            return null;
        }
    }

    public static class Placement {
        private final String type;
        private final String code;
        private final String sid;

        public Placement(String type, String code, String sid) {
            this.type = type;
            this.code = code;
            this.sid = sid;
        }

        public String getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getSid() {
            return sid;
        }
    }
}
