/*
 * String keys naming five feature kinds, held as constants so callers compare against one
 * spelling. INSTANCE is a stateless singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class FeatureTypes {
    @NotNull
    public static final String CSY = "csy";
    @NotNull
    public static final String LOTTERY = "lottery";
    @NotNull
    public static final String PHRASE = "phrase";
    @NotNull
    public static final String REDPACKET = "redpacket";
    @NotNull
    public static final String SCRATCH = "scratch";
    @NotNull
    public static final FeatureTypes INSTANCE = new FeatureTypes();
}
