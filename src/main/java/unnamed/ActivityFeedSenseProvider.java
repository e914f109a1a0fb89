/*
 * Supplies a configured NewsFeedBuilder for one news category through a lazy Observable. Each
 * subscription logs and builds a fresh builder around the stored context. That builder gets a
 * FeedContentOpener that wraps the context as an activity provider. Lock-screen display is turned
 * off, the Baidu SDK is used when cfg.isBaidu() is true, and the category channel id is set. The
 * builder is then emitted once and the stream completes. The three constructor values stay fixed
 * for the instance's life.
 */
package unnamed;

import android.content.Context;

import com.dn.vi.app.base.app.ContextProviderKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ActivityFeedSenseProvider implements FeedSenseSource {
    @NotNull
    public final Context activity;

    @NotNull
    public final String category;

    @NotNull
    public final MsgConfig cfg;

    @NotNull
    public final Context getActivity() {
        return this.activity;
    }

    @NotNull
    public final String getCategory() {
        return this.category;
    }

    @NotNull
    public final MsgConfig getCfg() {
        return this.cfg;
    }

    /**
     * Each argument is null-checked before it is assigned, so a null fails here with an exception
     * naming the parameter, not later inside a subscription.
     */
    public ActivityFeedSenseProvider(@NotNull Context activity, @NotNull String category, @NotNull MsgConfig cfg) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(cfg, "cfg");

        this.activity = activity;
        this.category = category;
        this.cfg = cfg;
    }

    @Override
    @NotNull
    public Observable<NewsFeedBuilder> getFeedSenseBuild() {
        // Observable.create defers all work to subscribe time, so nothing is built until a
        // subscriber arrives, and every new subscriber gets its own builder.
        Observable<NewsFeedBuilder> observable = Observable.create((ObservableOnSubscribe) (new ObservableOnSubscribe<NewsFeedBuilder>() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                AppLogger.INSTANCE.getLog().i("trigger cate feed condition");
                NewsFeedBuilder builder = new NewsFeedBuilder(getActivity(), new FeedContentOpener(ContextProviderKt.toActivityProvider(getActivity())));
                boolean useBaidu = getCfg().isBaidu();
                NewsFeedBuilder lockScreenBuilder = builder.showOnLockScreen(false);
                NewsFeedBuilder configured = (useBaidu) ? lockScreenBuilder.useBaiduSdk(new SafeAppConfig(getCfg())) : lockScreenBuilder;
                configured.categoryChannelId(getCategory());
                Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                // A subscriber that has already disposed receives nothing, neither an item nor
                // completion.
                if (emitter.isDisposed()) {
                    return;
                } else {
                    emitter.onNext(builder);
                    emitter.onComplete();
                }
            }
        }));
        return observable;
    }

}
