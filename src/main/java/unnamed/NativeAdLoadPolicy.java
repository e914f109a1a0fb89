/*
 * Singleton that runs an ad-parameter loading step on the io scheduler and then maps its result to
 * an empty policy stream. rxLoadAd chains updateParams, whose ParamsLoadTimer logs and emits one
 * elapsed time, into UpdateParamsToEmpty, so subscribers see completion without any AdPolicy item.
 */
package unnamed;

import com.tz.gg.appproxy.AdPolicy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

/**
 * 原生广告加载策略
 *
 */
public final class NativeAdLoadPolicy {
    public static final VLog.Logger logger = VLog.scoped("NativeAdLoadPolicy");
    @NotNull
    public static final NativeAdLoadPolicy INSTANCE = new NativeAdLoadPolicy();

    private final Observable<AdPolicy> loadPolicy(String policy) {
        return emptyObservable();
    }

    final Observable<AdPolicy> emptyObservable() {
        Observable<AdPolicy> observable = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.empty()");
        return observable;
    }

    public final VLog.Logger getLogContract() {
        return logger;
    }

    @NotNull
    public final Observable<AdPolicy> rxLoadAd() {
        // An error from updateParams passes through flatMap unchanged. Otherwise the result
        // completes with nothing emitted.
        Observable observable = updateParams().flatMap(UpdateParamsToEmpty.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "updateParams()\n         …olicyNone()\n            }");
        return observable;
    }

    @NotNull
    public final Observable<Long> updateParams() {
        // Creation and the log call run on an io thread rather than on the subscriber's thread.
        Observable<Long> rx = Observable.create(ParamsLoadTimer.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(rx, "Observable.create<Long> …scribeOn(Schedulers.io())");
        return rx;
    }
}
