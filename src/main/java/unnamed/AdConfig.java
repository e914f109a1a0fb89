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
     * The agents (ad SDKs) the positions name, with their app ids and placements.
     */
    @NotNull
    SourceList getSourceList();

    public static interface SourceList {
        @NotNull
        List<AdSource2> getSources();
    }

    /**
     * One agent: its name, app id and key, and its placement for an ad type (null for none).
     */
    public static interface AdSource2 {
        @NotNull
        String getAgent();

        @NotNull
        String getAppid();

        @NotNull
        String getAppkey();

        @Nullable
        AdPlacement getPlacement(@NotNull String type, @NotNull String adPositionName);
    }

    /**
     * An agent's placement: its code, sid, ad type and limit name.
     */
    public static interface AdPlacement {
        @NotNull
        String getCode();

        @NotNull
        String getSid();

        @NotNull
        String getType();

        @NotNull
        String getLimitname();
    }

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
