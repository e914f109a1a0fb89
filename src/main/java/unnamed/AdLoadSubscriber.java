/*
 * Wraps an ApiRender as an RxJava observable source. On subscription it loads the render's data
 * synchronously, then emits that same render once and completes.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.api.ApiRender;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadSubscriber<T> implements ObservableOnSubscribe<AdRender<?>> {
    public final ApiRender render;

    @Override
    public final void subscribe(ObservableEmitter<AdRender<?>> observableEmitter) {
        Intrinsics.checkNotNullExpressionValue(observableEmitter, "emitter");
        // A disposed emitter skips loading entirely, so nothing is fetched for a subscriber that
        // has already left.
        if (!observableEmitter.isDisposed()) {
            this.render.loadData();
            observableEmitter.onNext(this.render);
            observableEmitter.onComplete();
        }
    }

    public AdLoadSubscriber(ApiRender apiRender) {
        this.render = apiRender;
    }
}
