/*
 * Maps any elapsed-time value to NativeAdLoadPolicy's empty stream and ignores the value, so a
 * flatMap over it completes with no AdPolicy items.
 */
package unnamed;

import com.tz.gg.appproxy.AdPolicy;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class UpdateParamsToEmpty<T, R> implements Function<Long, ObservableSource<? extends AdPolicy>> {
    public static final UpdateParamsToEmpty INSTANCE = new UpdateParamsToEmpty<>();

    @Override
    public final ObservableSource<? extends AdPolicy> apply(Long it) {
        return NativeAdLoadPolicy.INSTANCE.emptyObservable();
    }
}
