package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Takes plain analytics events: a bare event, an event with parameters, and an ad shown.
 */
public interface EventSender {
    void sendEvent(@NotNull String event);

    void sendEventMap(@NotNull String event, @NotNull Map<String, String> map);

    void onAdShown(@NotNull String sid, @NotNull String adName, @NotNull String type);
}
