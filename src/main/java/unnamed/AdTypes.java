/*
 * String constants naming ad forms (video, splash, plaque, message), plus a shared singleton
 * instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 广告形态
 */
public final class AdTypes {

    @NotNull
    public static final String VIDEO = "video";

    @NotNull
    public static final String SPLASH = "splash";

    @NotNull
    public static final String PLAQUE = "plaque";

    @NotNull
    public static final String MSG = "msg";

    @NotNull
    public static final AdTypes INSTANCE = new AdTypes();
}
