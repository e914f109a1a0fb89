/*
 * Analytics singleton that sends one fixed-name event per wifi-level ad or button action. Each
 * method puts the caller's type string under the key "type" in a fresh ArrayMap, sends it through
 * AdAnalytics.sendEventMap and then clears the map. The methods differ only in the event name, so
 * adding an event means copying a method and changing that string.
 */
package unnamed;

import android.content.Context;

import androidx.collection.ArrayMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class WifiLevelAdTracker {
    @NotNull
    public static final WifiLevelAdTracker INSTANCE = new WifiLevelAdTracker();

    /**
     * Returns the application Context held by AppContext.
     */
    private final Context appContext() {
        return AppContext.INSTANCE.getApp();
    }

    public final void stWifiLevelAdClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        // The map is cleared right after this call, so sendEventMap must read or copy its entries
        // before it returns.
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_ad_click", map);
        map.clear();
    }

    public final void stWifiLevelAdShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_ad_show", map);
        map.clear();
    }

    public final void stWifiLevelBackAdClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_back_ad_click", map);
        map.clear();
    }

    public final void stWifiLevelBackAdShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_back_ad_show", map);
        map.clear();
    }

    public final void stWifiLevelBackButtonMiddleClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        // Event names are sent exactly as spelled, including the camel-case button parts, so
        // changing the spelling changes the event the analytics side receives.
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_backButtonMiddle_click", map);
        map.clear();
    }

    public final void stWifiLevelBackButtonTopClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_backButtonTop_click", map);
        map.clear();
    }

    public final void stWifiLevelBackButtonrightClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_backButtonright_click", map);
        map.clear();
    }

    public final void stWifiLevelBeforeAdClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_before_ad_click", map);
        map.clear();
    }

    /**
     * This is the only close event here; the other events are either clicks or shows.
     */
    public final void stWifiLevelBeforeAdCloseClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_before_ad_close_click", map);
        map.clear();
    }

    public final void stWifiLevelBeforeAdShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_before_ad_show", map);
        map.clear();
    }

    /**
     * This is the only event name without an ad or button part; it still carries the same type
     * entry.
     */
    public final void stWifiLevelShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayMap<String, String> map = new ArrayMap<String, String>();
        map.put("type", type);
        AdAnalytics.INSTANCE.sendEventMap("wifi_level_show", map);
        map.clear();
    }
}
