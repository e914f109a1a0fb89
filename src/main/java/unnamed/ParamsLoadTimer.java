/*
 * Emits one elapsed time in milliseconds and completes, after logging it through
 * NativeAdLoadPolicy's logger.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ParamsLoadTimer<T> implements ObservableOnSubscribe<Long> {
    public static final ParamsLoadTimer INSTANCE = new ParamsLoadTimer<>();

    @Override
    public final void subscribe(ObservableEmitter<Long> emitter) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        NativeAdLoadPolicy.INSTANCE.getLogContract().d("ads params load cost: " + cost);
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        // Nothing is emitted once the subscriber has disposed, but the log line is written in
        // either case.
        if (!emitter.isDisposed()) {
            emitter.onNext(cost);
            emitter.onComplete();
        }

    }
}
