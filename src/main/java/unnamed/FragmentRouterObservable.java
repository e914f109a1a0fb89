/*
 * An Observable that resolves an ARouter path to a Fragment on subscription. subscribeActual
 * creates one RouterObserverDisposable per observer, hands it over through onSubscribe, then runs
 * the lookup right away on the subscribing thread. The lookup emits the Fragment and completes, or
 * signals an error when the path yields no Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FragmentRouterObservable extends Observable<Fragment> {
    @NotNull
    public final String routerPath;


    /**
     * The path is fixed here and navigated anew on every subscription.
     */
    public FragmentRouterObservable(@NotNull String routerPath) {
        super();
        Intrinsics.checkNotNullParameter(routerPath, "routerPath");
        this.routerPath = routerPath;
    }

    @Override
    public void subscribeActual(@NotNull Observer<? super Fragment> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        RouterObserverDisposable disposable = new RouterObserverDisposable(observer);
        // onSubscribe comes before run, so the observer can dispose before the lookup emits.
        observer.onSubscribe(disposable);
        disposable.run();
    }

    /**
     * Pairs the observer with a disposed flag; run checks that flag before each signal.
     */
    public final class RouterObserverDisposable extends MainThreadDisposable implements Runnable {
        @NotNull
        public final Observer<? super Fragment> observer;


        public RouterObserverDisposable(@NotNull Observer<? super Fragment> observer) {
            super();
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.observer = observer;
        }

        @Override
        public void onDispose() {
        }

        @Override
        public void run() {
            Intrinsics.checkNotNullExpressionValue(ARouter.getInstance(), "ARouter.getInstance()");
            String path = FragmentRouterObservable.this.routerPath;
            // navigation() returns an Object, and anything that is not a Fragment, including null,
            // counts as not found.
            Object frag = ARouter.getInstance().build(path).navigation();
            Fragment fragment = frag instanceof Fragment ? (Fragment) frag : null;
            if (fragment == null) {
                // A disposed observer gets no signal at all, neither the error nor the value.
                if (!this.isDisposed()) {
                    // A missing fragment is reported as a NullPointerException that carries the
                    // path.
                    this.observer.onError((Throwable) (new NullPointerException("no fragment found, by path (" + FragmentRouterObservable.this.routerPath + ')')));
                }
            } else if (!this.isDisposed()) {
                this.observer.onNext(fragment);
                this.observer.onComplete();
            }
        }
    }
}
