/*
 * Routes analytics from one shared instance to several sinks. Callers register sinks through
 * registerEventDelegate and registerAdEventDelegate, and both lists live in static fields shared
 * by every caller. Each ad status change becomes one core-analyser report plus two map events.
 * Those events go through sendEventMap, so they reach the registered EventSenders as well as the
 * core analyser. The on* methods return early until AppProxy reports it is initialised, so early
 * events still reach delegates but not the core analyser.
 */
package unnamed;

import androidx.collection.ArrayMapKt;

import com.tz.gg.appproxy.AppProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TuplesKt;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;
import com.tz.gg.pipe.AdMeta;


/**
 * Singleton that fans out analytics. Generic events go to every EventSender and then to the core
 * analyser. Ad status goes to the core analyser and then to each AdAnalyseAgent.
 */
public final class AdAnalytics implements EventSender, AdLogs.AdAnalyseAgent {
    @NotNull
    public static final AdAnalytics INSTANCE = new AdAnalytics();
    /**
     * Copy-on-write list, so the send loops iterate over a snapshot, and a delegate registered
     * during a broadcast is first called on the next event.
     */
    public static final List<EventSender> eventDelegates = new CopyOnWriteArrayList<>();
    /**
     * Plain list with initial capacity two, holding the agents that get each ad status and
     * ad-shown callback after this class has handled it.
     */
    public static final List<AdLogs.AdAnalyseAgent> adEventDelegates = new ArrayList<>(2);

    /**
     * Buckets a millisecond cost by whole seconds, truncating toward zero: 2500 gives "2s", 10999
     * gives "10s", 11000 gives "10s+" and -1500 gives "<0s". Anything under one second either way
     * keeps a decimal, so 300 gives "0.3 s" and -500 gives "-0.5 s".
     */
    private final String formatDuration(long tc) {
        long sc = tc / 1000;

        if (sc > 10) {
            return "10s+";
        } else if (1L <= sc && 10L >= sc) {
            return String.valueOf(sc) + "s";
        } else if (sc < 0L) {
            return "<0s";
        }

        return String.format("%.1f s",
            Arrays.copyOf(new Object[]{(float) tc / 1000.0F}, 1));
    }

    @Override
    public void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus status) {
        // Ads with source 4 are logged and skipped entirely, so neither the core analyser nor any
        // agent hears about them.
        if (adMeta.getSource() == 4) {
            VLog.scoped("event").d("ignore api ad report:" + status.getState());
            return;
        }

        String sid = adMeta.getSid();
        String adPositionName = adMeta.getPositionName();
        String adPositionType = adMeta.getType();
        String adTypeName = adMeta.getType();
        VLog.scoped("event")
            .d(("[" + adPositionName + "]," + sid + ":" + adPositionType + ":" + adTypeName + ":" + status.getState()));

        // Both events of a state share one map. Its timeused stays "0" except for LOADED and
        // EXPOSED, which overwrite it with the formatted load or exposure cost before sending.
        Map<String, String> map = ArrayMapKt.arrayMapOf(TuplesKt.to("sid", sid), TuplesKt.to("adPositionName", adPositionName), TuplesKt.to("type", adPositionType), TuplesKt.to("timeused", "0"));
        CoreAnalyse analyse = AppProxy.INSTANCE.getCoreAnalyse();

        // Each state passes its own pair of integers to reportADEvent (LOADED 0,1; EXPOSED 1,0;
        // CLICKED 2,0; ERROR 0,0; ATTACH -1,0). It then sends one event suffixed by ad type and
        // one, with "_p_", suffixed by position name. A state not listed sends nothing here but
        // still reaches the agents below.
        switch (status.getState()) {
            case LOADED:
                analyse.reportADEvent(sid, adPositionType, adTypeName, adPositionName, 0, 1, "");
                map.put("timeused", formatDuration(adMeta.getTimeUsage().getLoadedCost()));
                sendEventMap("legacy_loaded_ad_" + adPositionType, map);
                sendEventMap("legacy_loaded_ad_p_" + adPositionName, map);
                break;
            case EXPOSED:
                analyse.reportADEvent(sid, adPositionType, adTypeName, adPositionName, 1, 0, "");
                map.put("timeused", formatDuration(adMeta.getTimeUsage().getExposedCost()));
                sendEventMap("legacy_ad_" + adPositionType, map);
                sendEventMap("legacy_ad_p_" + adPositionName, map);
                break;
            case CLICKED:
                analyse.reportADEvent(sid, adPositionType, adTypeName, adPositionName, 2, 0, "");
                sendEventMap("legacy_clicked_ad_" + adPositionType, map);
                sendEventMap("legacy_clicked_ad_p_" + adPositionName, map);
                break;
            case ERROR:
                analyse.reportADEvent(sid, adPositionType, adTypeName, adPositionName, 0, 0, "");
                sendEventMap("legacy_err_ad_" + adPositionType, map);
                sendEventMap("legacy_err_ad_p_" + adPositionName, map);
                break;
            case ATTACH:
                analyse.reportADEvent(sid, adPositionType, adTypeName, adPositionName, -1, 0, "");
                sendEventMap("legacy_self_ad_" + adPositionType, map);
                sendEventMap("legacy_self_ad_p_" + adPositionName, map);
        }

        // Agents are told after the core report and map events, in registration order.
        Iterator<AdLogs.AdAnalyseAgent> iterator = adEventDelegates.iterator();

        while (iterator.hasNext()) {
            (iterator.next()).analyseAdStatus(adMeta, status);
        }

    }

    @Override
    public void onAdShown(@NotNull AdMeta adMeta) {
        onAdShown(adMeta.getSid(), adMeta.getPositionName(), adMeta.getType());
        // The string overload runs first, so event delegates hear of every shown ad; the feed-item
        // exposure report is extra and only for source 4. An exception from it is logged and
        // swallowed, so the agents below are still called.
        if (adMeta.getSource() == 4) {
            try {
                PositionItemProvider provider = AppProxy.INSTANCE.getXyxConfig();
                if (provider != null) {
                    Object obj = adMeta.getObj();
                    if (obj instanceof FeedItem) {
                        provider.exposureShow((FeedItem) obj);
                        VLog.scoped("event").d("report api exp");
                    }
                }
            } catch (Exception e) {
                VLog.printErrStackTrace(e, "");
            }
        }

        Iterator<AdLogs.AdAnalyseAgent> iterator = adEventDelegates.iterator();

        while (iterator.hasNext()) {
            (iterator.next()).onAdShown(adMeta);
        }

    }

    public final void onEvent(@NotNull String event) {
        if (!AppProxy.INSTANCE.isInited()) {
            return;
        }

        AppProxy.INSTANCE.getCoreAnalyse().nativeOnEvent(event);
    }

    public final void onEventLabel(@NotNull String event, @NotNull String label) {
        if (!AppProxy.INSTANCE.isInited()) {
            return;
        }

        AppProxy.INSTANCE.getCoreAnalyse().nativeOnEventLabel(event, label);
    }

    public final void onEventMap(@NotNull String event, @NotNull Map<String, String> map) {
        if (!AppProxy.INSTANCE.isInited()) {
            return;
        }

        AppProxy.INSTANCE.getCoreAnalyse().nativeOnEventMap(event, map);
    }

    /**
     * Rejects a delegate when a registered one has its class or a superclass of it, since
     * getClass().isInstance matches subclasses; a rejected delegate is only logged. With A
     * registered, a B extending A is refused, but registering B first and A later keeps both.
     */
    public final void registerAdEventDelegate(@NotNull AdLogs.AdAnalyseAgent delegate) {
        AdLogs.AdAnalyseAgent exists = null;

        AdLogs.AdAnalyseAgent d;
        for (Iterator<AdLogs.AdAnalyseAgent> iterator = adEventDelegates.iterator(); iterator.hasNext(); ) {
            d = iterator.next();
            if (d.getClass().isInstance(delegate)) {
                exists = d;
                break;
            }
        }

        d = exists;
        if (d != null) {
            VLog.w("ad event agent was exists. " + delegate.getClass() + "}");
        } else {
            adEventDelegates.add(delegate);
        }

    }

    /**
     * Uses the same class-based duplicate rule as registerAdEventDelegate, applied to the
     * EventSender list.
     */
    public final void registerEventDelegate(@NotNull EventSender delegate) {
        EventSender exists = null;

        EventSender d;
        for (Iterator<EventSender> iterator = eventDelegates.iterator(); iterator.hasNext(); ) {
            d = iterator.next();
            if (d.getClass().isInstance(delegate)) {
                exists = d;
                break;
            }
        }

        d = exists;
        if (d != null) {
            VLog.w("event agent was exists. " + delegate.getClass() + "}");
        } else {
            eventDelegates.add(delegate);
        }

    }

    @Override
    public void sendEvent(@NotNull String event) {
        // Delegates receive the event before the core analyser. A delegate that throws ends the
        // loop, so later delegates and the core analyser miss that event.
        Iterator<EventSender> iterator = eventDelegates.iterator();

        while (iterator.hasNext()) {
            (iterator.next()).sendEvent(event);
        }

        onEvent(event);
    }

    @Override
    public void sendEventMap(@NotNull String event, @NotNull Map<String, String> map) {
        Iterator<EventSender> iterator = eventDelegates.iterator();

        while (iterator.hasNext()) {
            (iterator.next()).sendEventMap(event, map);
        }

        onEventMap(event, map);
    }

    /**
     * Static shortcut to the singleton's sendEventMap, so the map reaches the delegates and then
     * the core analyser.
     */
    @JvmStatic
    public static final void sendEvent(@NotNull String event, @NotNull Map<String, String> map) {
        INSTANCE.sendEventMap(event, map);
    }

    /**
     * Unlike sendEvent, this calls only the event delegates; nothing goes to the core analyser.
     */
    @Override
    public void onAdShown(@NotNull String sid, @NotNull String adName, @NotNull String type) {
        Iterator<EventSender> iterator = eventDelegates.iterator();

        while (iterator.hasNext()) {
            (iterator.next()).onAdShown(sid, adName, type);
        }

    }
}
