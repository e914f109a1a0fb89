/*
 * Supplies a NewsFeedBuilder set up for display on the lock screen through a lazy Observable. Each
 * subscription logs and builds a fresh builder from the stored context and the caller's
 * FeedOpener, then enables lock-screen display. When cfg.isBaidu() is true, it applies the Baidu
 * SDK with a SafeAppConfig. The builder is then emitted once and the stream completes. Unlike the
 * category provider, no channel id is set here.
 */
package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * lock screen feed load provider
 */
public final class LockScreenFeedSenseProvider implements FeedSenseSource {
    @NotNull
    public final Context activity;

    @NotNull
    public final MsgConfig cfg;

    @NotNull
    public final Context getActivity() {
        return this.activity;
    }

    @NotNull
    public final MsgConfig getCfg() {
        return this.cfg;
    }

    @NotNull
    public final FeedOpener getFeedOpener() {
        return this.feedOpener;
    }

    @NotNull
    public final FeedOpener feedOpener;

    @Override
    @NotNull
    public Observable<NewsFeedBuilder> getFeedSenseBuild() {
        // Work runs at subscribe time, so nothing is created before a subscription and each
        // subscriber gets its own builder.
        Observable<NewsFeedBuilder> observable = Observable.create((ObservableOnSubscribe) (new ObservableOnSubscribe<NewsFeedBuilder>() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                AppLogger.INSTANCE.getLog().i("trigger lock feed condition");
                NewsFeedBuilder feedBuilder = new NewsFeedBuilder(getActivity(), getFeedOpener());
                boolean useBaidu = getCfg().isBaidu();
                NewsFeedBuilder lockScreenBuilder = feedBuilder.showOnLockScreen(true);
                if (useBaidu) {
                    lockScreenBuilder.useBaiduSdk(new SafeAppConfig(getCfg()));
                }
                Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                // A subscriber that has already disposed receives nothing, not even completion.
                if (!emitter.isDisposed()) {
                    emitter.onNext(feedBuilder);
                    emitter.onComplete();
                }
            }
        }));
        return observable;
    }

    /**
     * All three arguments are null-checked up front, and the given FeedOpener is passed unchanged
     * into every builder this provider creates.
     */
    public LockScreenFeedSenseProvider(@NotNull Context activity, @NotNull FeedOpener feedOpener, @NotNull MsgConfig cfg) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(feedOpener, "feedOpener");
        Intrinsics.checkNotNullParameter(cfg, "cfg");

        this.activity = activity;
        this.feedOpener = feedOpener;
        this.cfg = cfg;
    }
}
