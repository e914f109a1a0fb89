/*
 * Resolves an ad position name from an AdConfig into ad metadata. The constructor indexes the
 * config once, grouping positions by name and sources by agent. getPositionedAd picks one entry
 * for a name, createAgentPeek chooses an agent for it, and getMetaByAgent joins that agent's
 * source and placement into an AdMeta. find returns the result directly and reports failure as
 * null, while findRx, findSession and the two policy lookups wrap the same lookup in RxJava
 * streams that fail with typed exceptions. Both maps are filled only in the constructor and are
 * only read afterwards.
 */
package unnamed;

import com.tz.gg.appproxy.AdPolicy;

import com.tz.gg.pipe.AdMeta;

import com.tz.gg.appproxy.AdSession;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.DelayPolicy;
import com.tz.gg.appproxy.ProbabilityFinder;
import com.tz.gg.pipe.AdAgentNoFound;
import com.tz.gg.pipe.AdDelayException;
import com.tz.gg.pipe.AdPositionNoFound;
import com.tz.gg.pipe.AdTypeNoFound;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

/**
 * 说白了就是负责解析广告位的，自己也缓存了一份配置而已。
 *
 * @notice 该类不负责轮询广告平台哈，就是给定广告位，返回广告
 */
public final class AdPositionResolver implements AdResolver {
    /**
     * Kept as given; findAdSdkInitOnlySourceMeta scans its source list directly instead of going
     * through sourcesByAgent.
     */
    @NotNull
    public final AdConfig config;

    /**
     * Entries that share one name stay in config order in a single list, so getPositionedAd can
     * draw among them by rate.
     */
    @NotNull
    public final HashMap<String, LinkedList<AdConfig.PositionedAd>> positionsByName;
    /**
     * Keyed by agent name; when two sources share an agent, the later one in the config replaces
     * the earlier one.
     */
    @NotNull
    public final HashMap<String, AdConfig.AdSource2> sourcesByAgent;

    public AdPositionResolver(@NotNull AdConfig rawConfig) {
        Intrinsics.checkNotNullParameter(rawConfig, "rawConfig");
        this.config = rawConfig;
        this.positionsByName = new HashMap<>();
        this.sourcesByAgent = new HashMap<>();
        for (AdConfig.PositionedAd positionedAd : config.getPositionList()) {
            LinkedList<AdConfig.PositionedAd> list = positionsByName.get(positionedAd.getName());
            if (list == null) {
                list = new LinkedList<AdConfig.PositionedAd>();
                positionsByName.put(positionedAd.getName(), list);
            }
            list.add(positionedAd);
        }
        for (AdConfig.AdSource2 source : config.getSourceList().getSources()) {
            sourcesByAgent.put(source.getAgent(), source);
        }
    }

    /**
     * 本版本只是一次性查找，有备胎，但没猜到，就是没了。
     *
     * @notice 获取到的adp，agent一定不会为空。
     */
    @NotNull
    private Observable<AdConfig.PositionedAd> findAdWithAgent(String position) {
        // Used by the two policy lookups. It emits the chosen position once, or fails with
        // AdPositionNoFound or AdAgentNoFound, and it never picks an agent.
        AdConfig.PositionedAd adp = getPositionedAd(position);
        if (adp == null) {
            return Observable.error(new AdPositionNoFound(0, ("ad position no found [" + position + ']')));
        } else if (adp.getAgent() == null || ((Collection<?>) adp.getAgent()).isEmpty()) {
            AppProxy.INSTANCE.getLog$proxy_release().w("ad position found, but agent is empty");
            return Observable.error(new AdAgentNoFound(0, ("ad agent is empty [" + position + ']')));
        } else {
            Observable<AdConfig.PositionedAd> just = Observable.just(adp);
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(adp)");
            return just;
        }
    }

    @NotNull
    private PeekableAgent<String> sortedAgentPeek(AdConfig.PositionedAd adp) {
        // Pairs are built by index, so agentpercent must hold at least as many entries as agent,
        // or get(i) throws IndexOutOfBoundsException.
        List<Pair<String, Integer>> agents = (List<Pair<String, Integer>>) new ArrayList<Pair<String, Integer>>(adp.getAgent().size());
        for (int i = 0, len = adp.getAgent().size(); i < len; i++) {
            String agent = adp.getAgent().get(i);
            int percent = adp.getAgentpercent().get(i);
            agents.add(new Pair<String, Integer>(agent, percent));
        }
        // Puts the highest percent first; for example, agents A at 30 and B at 70 become B, A
        // before SortedAgentPeek receives them.
        CollectionsKt.sortWith(agents, new AgentPercentComparator());
        return new SortedAgentPeek(agents);
    }

    @NotNull
    private PeekableAgent<String> probabilityAgentPeek(AdConfig.PositionedAd adp) {
        // Each agent is added with its percent as weight; the finder, not this method, decides how
        // the draw is made.
        ProbabilityFinder<String> finder = ProbabilityFinder.Companion.newStrings();
        for (int i = 0, len = adp.getAgent().size(); i < len; i++) {
            String agent = adp.getAgent().get(i);
            int percent = adp.getAgentpercent().get(i);
            finder.add(new ProbabilityFinder.Option<String>(agent), percent);
        }
        return new ProbabilityAgentPeek(finder);
    }

    @NotNull
    public final PeekableAgent<String> createAgentPeek$proxy_release(@NotNull AdConfig.PositionedAd adp) {
        Intrinsics.checkNotNullParameter(adp, "adp");
        String showModel = adp.getValue("showmodel");
        if (showModel != null) {
            // A showmodel of "1" selects the sorted peek, and "0" selects the weighted one. A
            // missing value or any other string also falls back to the weighted peek. The hashCode
            // tests only pre-filter the equals checks.
            int hashCode = showModel.hashCode();
            if (hashCode != 48) {
                if (hashCode == 49 && showModel.equals("1")) {
                    return sortedAgentPeek(adp);
                }
            } else if (showModel.equals("0")) {
                return probabilityAgentPeek(adp);
            }
        }
        return probabilityAgentPeek(adp);
    }

    @Nullable
    public final AdMeta find(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Synchronous counterpart of findRx. It applies no delay policy and turns every failure
        // into null.
        AdConfig.PositionedAd adp = getPositionedAd(position);
        if (adp == null) return null;
        if (adp.getAgent() == null || ((Collection<?>) adp.getAgent()).isEmpty()) {
            AppProxy.INSTANCE.getLog$proxy_release().w("ad position found, but agent is empty");
            return null;
        }
        String agent;
        // A failing peek, such as mismatched agent and percent lists, is logged rather than
        // thrown, and the lookup goes on with an empty agent name.
        try {
            agent = createAgentPeek$proxy_release(adp).peek();
        } catch (Exception e) {
            VLog.printErrStackTrace(e, "peek ad agent error");
            agent = "";
        }
        // Null when the agent has no source, or when the source has no placement for this
        // position's type and name.
        return getMetaByAgent$proxy_release(agent, adp);
    }

    @Nullable
    public final AdMeta findAdSdkInitOnlySourceMeta(int adType) {
        // Returns a meta for the first source, in config order, whose agent maps to adType. The
        // meta has an empty code and the type "initOnly".
        for (AdConfig.AdSource2 src : config.getSourceList().getSources()) {
            if (AppProxy.INSTANCE.getAdAgentTypeMap().getAgentType(src.getAgent()) == adType) {
                AppProxy.INSTANCE.getLog$proxy_release().d("will init: " + src.getAgent() + ", " + src.getAppid() + ", " + src.getAppkey());
                // A null app id or key becomes an empty string, so the AdMeta never receives null
                // for either.
                AdMeta m = new AdMeta(adType, src.getAppid() != null ? src.getAppid() : "", src.getAppkey() != null ? src.getAppkey() : "", "", "initOnly");
                return m;
            }
        }
        return null;
    }

    @NotNull
    public final Observable<AdPolicy> findDelayCondition(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // getPositionedAd runs when this method is called, not on subscription; the stream then
        // emits one DelayPolicy for that entry, and lookup errors pass through unchanged.
        Observable<AdPolicy> map = findAdWithAgent(position).map(DelayPolicyMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "findOriginAdposition(pos\u2026  condition\n            }");
        return map;
    }

    @NotNull
    public final Observable<AdPolicy> findLimitCondition(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Same lookup as findDelayCondition, but it maps the entry to a LimitPolicy.
        Observable<AdPolicy> map = findAdWithAgent(position).map(LimitPolicyMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "findOriginAdposition(pos\u2026  condition\n            }");
        return map;
    }

    @NotNull
    public final Observable<AdMeta> findRx(@NotNull final String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // The position is drawn once, when findRx is called, so resubscribing reuses the same
        // entry, while the agent peek runs again on each subscription.
        final AdConfig.PositionedAd adp = getPositionedAd(position);
        if (adp == null) {
            return Observable.error(new AdPositionNoFound(0, ("ad position no found [" + position + ']')));
        } else if (adp.getAgent() == null || ((Collection<?>) adp.getAgent()).isEmpty()) {
            AppProxy.INSTANCE.getLog$proxy_release().w("ad position found, but agent is empty");
            return Observable.error(new AdAgentNoFound(0, ("ad agent is empty [" + position + ']')));
        } else {
            // The delay policy decides first, and false ends the stream in AdDelayException. True
            // builds an agent peek, PeekAgentMapper turns it into an agent name, and
            // getMetaByAgent resolves that name, failing with AdTypeNoFound when it returns null.
            Observable<AdMeta> react = new DelayPolicy(adp).shouldDisplay()
                    .flatMap(new Function<Boolean, SingleSource<? extends PeekableAgent<String>>>() {
                        @Override
                        public final SingleSource<? extends PeekableAgent<String>> apply(Boolean show) {
                            Intrinsics.checkNotNullExpressionValue(show, "show");
                            return show
                                    ? Single.just(AdPositionResolver.this.createAgentPeek$proxy_release(adp))
                                    : Single.error(new AdDelayException(0, ("ad may need delay [" + position + ']')));
                        }
                    }).map(PeekAgentMapper.INSTANCE).flatMap(new Function<String, SingleSource<? extends AdMeta>>() {
                        @Override
                        public final SingleSource<? extends AdMeta> apply(String agent) {
                            AdMeta m = AdPositionResolver.this.getMetaByAgent$proxy_release(agent, adp);
                            if (m != null) {
                                return Single.just(m);
                            } else {
                                return Single.error(new AdTypeNoFound(0, ("ad meta no found [" + position + ']')));
                            }
                        }
                    }).toObservable();
            Intrinsics.checkNotNullExpressionValue(react, "react");
            return react;
        }
    }

    @NotNull
    public final Observable<AdSession> findSession(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Uses the same checks as findRx but checks no policy and picks no agent here; it passes
        // this resolver and the entry into a new AdSession.
        AdConfig.PositionedAd adp = getPositionedAd(position);
        if (adp == null) {
            return Observable.error(new AdPositionNoFound(0, ("adp no found for sess [" + position + ']')));
        } else if (adp.getAgent() == null || ((Collection<?>) adp.getAgent()).isEmpty()) {
            AppProxy.INSTANCE.getLog$proxy_release().w("ad position found, but agent is empty");
            return Observable.error(new AdAgentNoFound(0, ("ad agent is empty [" + position + ']')));
        } else {
            AdSession session = new AdSession(this, adp, 0);
            Observable<AdSession> just = Observable.just(session);
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(session)");
            return just;
        }
    }

    @Nullable
    public final AdMeta getMetaByAgent$proxy_release(@NotNull String agentName, @NotNull AdConfig.PositionedAd adp) {
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(adp, "adp");
        // A two-step join: the agent name leads to a source, then the position's type and name
        // lead to a placement within it. A miss at either step yields null.
        AdConfig.AdSource2 source = sourcesByAgent.get(agentName);
        if (source == null) return null;
        AdConfig.AdPlacement placement = source.getPlacement(adp.getType(), adp.getName());
        if (placement == null) return null;
        // The ad type comes from the global agent-type map, not from the placement.
        int adType = AppProxy.INSTANCE.getAdAgentTypeMap().getAgentType(agentName);
        AdMeta m = new AdMeta(adType,
                ((source.getAppid() != null) ? source.getAppid() : ""),
                ((source.getAppkey() != null) ? source.getAppkey() : ""),
                placement.getCode(), placement.getType());
        // Position name, placement sid and the source object are set after construction, so
        // callers can read them from the meta.
        m.setPositionName(adp.getName());
        m.setSid(placement.getSid());
        m.setObj(source);
        return m;
    }

    @Nullable
    public final AdConfig.PositionedAd getPositionedAd(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // 这里的思路是的需要对多广告位进行随机。也就是需要考虑概率的问题了
        LinkedList<AdConfig.PositionedAd> list = positionsByName.get(position);
        // Unknown names and empty lists both give null.
        if (list == null || list.isEmpty()) return null;

        // A single entry is returned without looking at its rate.
        if (list.size() == 1) {
            return list.getFirst();
        }

        AdConfig.PositionedAd adp = null;
        ProbabilityFinder<AdConfig.PositionedAd> finder = new ProbabilityFinder<AdConfig.PositionedAd>();
        for (AdConfig.PositionedAd candidate : list) {
            // Each entry's rate is its weight; for example, two entries with rates 20 and 80 enter
            // the draw with those weights.
            finder.add(new ProbabilityFinder.Option<AdConfig.PositionedAd>(candidate), candidate.getRate());
        }
        // Any exception from the draw is swallowed, and the method returns null, which callers
        // treat like an unknown position.
        try {
            adp = finder.findObj();
        } catch (Exception ignore) {
        }

        return adp;
    }

    @Override
    public boolean isEmpty() {
        // Counts configured positions only; sources alone do not make the resolver non-empty.
        return positionsByName.isEmpty();
    }

    /**
     * Orders agent/percent pairs by percent, highest first, and places null pairs last.
     */
    public static final class AgentPercentComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            // The raw Comparator entry point casts both arguments to Pair and delegates to the
            // typed overload.
            return compare((Pair) o1, (Pair) o2);
        }

        public int compare(@Nullable Pair<String, Integer> o1, @Nullable Pair<String, Integer> o2) {
            if (o1 == null && o2 == null) return 0;
            if (o1 == null) return 1;
            if (o2 == null) return -1;
            // Equal percents compare as 0, so the stable sortWith keeps agents with the same
            // percent in config order.
            if (o1.getSecond().intValue() == o2.getSecond().intValue()) return 0;
            if (o1.getSecond().intValue() > o2.getSecond().intValue()) return -1;
            return 1;
        }
    }
}
