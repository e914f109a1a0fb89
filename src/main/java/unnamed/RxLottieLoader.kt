/*
 * Turns a blocking asset load into an Observable: each subscription loads the file on the
 * subscribing thread, then emits one composition and completes, or emits the load's error.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 从 assets 加载 Lottie 动画，加载成功时发出一个 LottieComposition，失败时发出错误
 */
class RxLottieLoader(private val config: LottieAnimationConfig) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        // Disposing cannot stop the load, which runs to its end inside this call before any
        // emission.
        observer.onSubscribe(Disposable.empty())
        val result = LottieCompositionFactory.fromAssetSync(AppContext.app, config.animFileName)
        val composition = result.value
        if (composition != null) {
            observer.onNext(composition)
            observer.onComplete()
        } else {
            observer.onError(result.exception ?: IllegalStateException("load ${config.animFileName} fail"))
        }
    }
}
