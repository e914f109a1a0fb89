/*
 * RxJava mapping function that wraps a positioned ad in a DelayPolicy. findDelayCondition uses its
 * shared INSTANCE.
 */
package unnamed;

import com.tz.gg.appproxy.AdPolicy;

import com.tz.gg.appproxy.DelayPolicy;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DelayPolicyMapper<T, R> implements Function<AdConfig.PositionedAd, AdPolicy> {
    /**
     * The mapper holds no state, so one shared instance serves every stream.
     */
    public static final DelayPolicyMapper INSTANCE = new DelayPolicyMapper();

    public DelayPolicyMapper() {
    }

    @Override
    public final AdPolicy apply(AdConfig.PositionedAd adp) {
        Intrinsics.checkNotNullExpressionValue(adp, "adp");
        return (AdPolicy) new DelayPolicy(adp);
    }
}
