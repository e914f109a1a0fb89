/*
 * RxJava mapping function that wraps a positioned ad in a LimitPolicy. findLimitCondition uses its
 * shared INSTANCE.
 */
package unnamed;

import com.tz.gg.appproxy.AdPolicy;

import com.tz.gg.appproxy.LimitPolicy;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LimitPolicyMapper<T, R> implements Function<AdConfig.PositionedAd, AdPolicy> {
    /**
     * The mapper holds no state, so one shared instance serves every stream.
     */
    public static final LimitPolicyMapper INSTANCE = new LimitPolicyMapper();

    @Override
    public final AdPolicy apply(AdConfig.PositionedAd adp) {
        Intrinsics.checkNotNullExpressionValue(adp, "adp");
        return (AdPolicy) new LimitPolicy(adp);
    }
}
