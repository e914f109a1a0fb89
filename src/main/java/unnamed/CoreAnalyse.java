package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The core SDK's analytics: plain events, events with a label or a map, and ad events.
 */
public interface CoreAnalyse {
    void nativeOnEvent(@NotNull String event);

    void nativeOnEventLabel(@NotNull String event, @NotNull String label);

    void nativeOnEventMap(@NotNull String event, @NotNull Map<String, String> map);

    void reportADEvent(@NotNull String sid, @NotNull String adType, @NotNull String openType, @NotNull String adPositionName, int count, int count2, @NotNull String param);
}
