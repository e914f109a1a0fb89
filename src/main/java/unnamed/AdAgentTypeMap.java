package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The ad source number (the "/adcomp/ads/<source>" route) of an agent name in the ad config,
 * ignoring case: headline (Pangle/CSJ) 1, GDT 2, baidu 3, api 4. An unknown agent gives -1.
 */
public final class AdAgentTypeMap {
    private final Map<String, Integer> types = new HashMap<>();

    public AdAgentTypeMap() {
        put("headline", 1);
        put("gdt", 2);
        put("baidu", 3);
        put("api", 4);
    }

    public AdAgentTypeMap put(String agent, int type) {
        types.put(agent.toLowerCase(Locale.ROOT), type);
        return this;
    }

    public int getAgentType(String agent) {
        if (agent == null) return -1;
        Integer type = types.get(agent.toLowerCase(Locale.ROOT));
        return type == null ? -1 : type;
    }
}
