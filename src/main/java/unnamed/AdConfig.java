package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The core SDK's ad config (CoreSdk.getAdConfig): the ad positions by name.
 */
public interface AdConfig {
    @NotNull
    List<PositionedAd> getPositionList();

    /**
     * One ad position: its name and type, its rate, the agents (SDKs) that may fill it with their
     * shares, and further values by key.
     */
    public static interface PositionedAd {
        @NotNull
        String getName();

        @NotNull
        String getType();

        int getRate();

        @NotNull
        List<String> getAgent();

        @NotNull
        List<Integer> getAgentpercent();

        @Nullable
        String getValue(@NotNull String key);
    }
}
