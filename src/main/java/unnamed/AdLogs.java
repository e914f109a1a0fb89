/*
 * Holds shared logging and analytics entry points for ad code: a static debug flag, getters that
 * return VLog loggers under fixed tags, and one shared AnalyseDelegate in the static analyse
 * field. Ad code reports status, shown ads and custom events to that delegate, which forwards them
 * to whatever AdAnalyseAgent was passed to setAgent. Until an agent is set, each forwarding call
 * returns without doing anything, so callers need no setup order or null check. Exceptions that
 * the agent throws are logged to the "ad" logger and do not reach the caller.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;
import com.tz.gg.pipe.AdMeta;

public final class AdLogs {
    @NotNull
    public static final String COMPONENT_ROUTER = "/adcomp/ads/";
    /**
     * One static flag shared by every caller; getDebug and setDebug read and write this same
     * field, and with no volatile or locking a change on one thread may not be seen at once on
     * another.
     */
    public static boolean debug = false;
    @NotNull
    public static final AdLogs INSTANCE = new AdLogs();
    /**
     * The single delegate all callers share; it starts with no agent, so calls are dropped until
     * setAgent runs.
     */
    public static final AnalyseDelegate analyse = new AnalyseDelegate();

    /**
     * The contract an agent fulfils: ad status and shown callbacks, plus the event methods from
     * EventSender that the delegate also forwards.
     */
    public interface AdAnalyseAgent extends EventSender {
        void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus adStatus);

        void onAdShown(@NotNull AdMeta adMeta);
    }

    @NotNull
    public final AnalyseDelegate getAnalyse() {
        return analyse;
    }

    @NotNull
    public final VLog.Logger getApiLog() {
        // Each call asks VLog for the logger scoped to the tag; nothing is stored here. The
        // other getters do the same.
        VLog.Logger scoped = VLog.scoped("ad:api");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:api\")");
        return scoped;
    }

    @NotNull
    public final VLog.Logger getBaiduLog() {
        VLog.Logger scoped = VLog.scoped("ad:baidu");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:baidu\")");
        return scoped;
    }

    public final boolean getDebug() {
        return debug;
    }

    @NotNull
    public final VLog.Logger getGdtLog() {
        VLog.Logger scoped = VLog.scoped("ad:gdt");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:gdt\")");
        return scoped;
    }

    @NotNull
    public final VLog.Logger getLog() {
        // The plain "ad" logger, which the delegate also uses to report exceptions thrown by the
        // agent.
        VLog.Logger scoped = VLog.scoped("ad");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad\")");
        return scoped;
    }

    @NotNull
    public final VLog.Logger getToutiaoLog() {
        VLog.Logger scoped = VLog.scoped("ad:tt");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:tt\")");
        return scoped;
    }

    @NotNull
    public final VLog.Logger getUnityLog() {
        VLog.Logger scoped = VLog.scoped("ad:unity");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ad:unity\")");
        return scoped;
    }

    public final void setDebug(boolean z) {
        debug = z;
    }

    /** Forwards calls to the configured agent, logging any exception it throws. */
    public static final class AnalyseDelegate implements AdAnalyseAgent {
        /**
         * Public and not volatile, so code can assign it directly without setAgent's null check;
         * while it is null, each forwarding method does nothing.
         */
        public AdAnalyseAgent agent;

        public final void setAgent(@NotNull AdAnalyseAgent agent) {
            Intrinsics.checkNotNullParameter(agent, "agent");
            this.agent = agent;
        }

        @Override
        public void analyseAdStatus(@NotNull AdMeta adMeta, @NotNull AdStatus status) {
            // The null checks sit outside the try block, so a null argument throws to the caller
            // and is not logged.
            Intrinsics.checkNotNullParameter(adMeta, "adMeta");
            Intrinsics.checkNotNullParameter(status, "status");
            try {
                // Reads the field once into a local, so the null check and the call use the same
                // agent even if another thread replaces it in between.
                AdAnalyseAgent adAnalyseAgent = agent;
                if (adAnalyseAgent == null) {
                    return;
                }
                adAnalyseAgent.analyseAdStatus(adMeta, status);
            } catch (Exception e) {
                // Only Exception is caught, so an Error thrown by the agent still propagates; each
                // method logs under its own short tag so the source of the failure can be told
                // apart.
                AdLogs.INSTANCE.getLog().printErrStackTrace(e, "aas");
            }
        }

        @Override
        public void onAdShown(@NotNull AdMeta adMeta) {
            Intrinsics.checkNotNullParameter(adMeta, "adMeta");
            try {
                AdAnalyseAgent adAnalyseAgent = agent;
                if (adAnalyseAgent == null) {
                    return;
                }
                adAnalyseAgent.onAdShown(adMeta);
            } catch (Exception e) {
                AdLogs.INSTANCE.getLog().printErrStackTrace(e, "oas");
            }
        }

        @Override
        public void sendEvent(@NotNull String event) {
            Intrinsics.checkNotNullParameter(event, "event");
            try {
                EventSender eventSender = agent;
                if (eventSender == null) {
                    return;
                }
                eventSender.sendEvent(event);
            } catch (Exception e) {
                AdLogs.INSTANCE.getLog().printErrStackTrace(e, "se");
            }
        }

        @Override
        public void sendEventMap(@NotNull String event, @NotNull Map<String, String> map) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(map, "map");
            try {
                EventSender eventSender = agent;
                if (eventSender == null) {
                    return;
                }
                eventSender.sendEventMap(event, map);
            } catch (Exception e) {
                AdLogs.INSTANCE.getLog().printErrStackTrace(e, "sem");
            }
        }

        /**
         * Only checks its arguments: this overload forwards nothing, so an agent's three-argument
         * onAdShown is never reached through the delegate.
         */
        @Override
        public void onAdShown(@NotNull String sid, @NotNull String adName, @NotNull String type) {
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(adName, "adName");
            Intrinsics.checkNotNullParameter(type, "type");
        }
    }
}
