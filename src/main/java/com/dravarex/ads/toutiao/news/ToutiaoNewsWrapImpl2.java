/*
 * Wraps a news-tabs widget from the DP SDK so it can serve as a content fragment host. The six ad
 * code ids given to the constructor are copied into the widget's params. initWidgets creates the
 * widget and keeps the first one in an atomic reference. The fragment getters, refresh and destroy
 * all read that reference and return null or do nothing until it is set. bindLifecycle ties
 * destroy to the owner's onDestroy, while rxGetContentFragment waits for the holder's init
 * LiveData before emitting the widget's fragment.
 */
package com.dravarex.ads.toutiao.news;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ContentFragmentHost;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleExtensionsKt;
import unnamed.ToutiaoNewsHolder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class ToutiaoNewsWrapImpl2 implements ContentFragmentHost {
    @NotNull
    public final String adNewsList;
    @NotNull
    public final String adNewsFirst;
    @NotNull
    public final String adNewsSecond;
    @NotNull
    public final String adVideoFirst;
    @NotNull
    public final String adVideoSecond;
    @NotNull
    public final String adRelated;
    /**
     * Stays null until initWidgets runs, so every reader checks for null; compareAndSet in
     * initWidgets means it is set at most once.
     */
    public final AtomicReference<IDPWidget> newsWidgetRef;

    public ToutiaoNewsWrapImpl2(@NotNull String adNewsList, @NotNull String adNewsFirst, @NotNull String adNewsSecond,
            @NotNull String adVideoFirst, @NotNull String adVideoSecond, @NotNull String adRelated) {
        this.adNewsList = adNewsList;
        this.adNewsFirst = adNewsFirst;
        this.adNewsSecond = adNewsSecond;
        this.adVideoFirst = adVideoFirst;
        this.adVideoSecond = adVideoSecond;
        this.adRelated = adRelated;
        this.newsWidgetRef = new AtomicReference<>();
    }

    /**
     * Builds a fresh widget with freshly filled params on every call; initWidgets is its only
     * caller.
     */
    private IDPWidget createDpWidget() {
        IDPWidget widget = DPSdk.factory().
            createNewsTabs(createNewsParams());
        return widget;
    }

    /**
     * Passes the six ad code ids through one to one, turns on allowDetailShowLock and attaches a
     * listener that only logs.
     */
    private DPWidgetNewsParams createNewsParams() {
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain();
        newsParams.adNewsListCodeId(adNewsList);
        newsParams.adNewsFirstCodeId(adNewsFirst);
        newsParams.adNewsSecondCodeId(adNewsSecond);
        newsParams.adVideoFirstCodeId(adVideoFirst);
        newsParams.adVideoSecondCodeId(adVideoSecond);
        newsParams.adRelatedCodeId(adRelated);
        newsParams.allowDetailShowLock(true);
        newsParams.listener(new NewsPageListener());
        return newsParams;
    }

    final IDPWidget getWidget() {
        return newsWidgetRef.get();
    }

    @Override
    public void bindLifecycle(@NotNull LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Only onDestroy does real work, destroying the widget when the owner dies; the other
        // callbacks just fall through to the interface defaults.
        LifecycleExtensionsKt.addObserver(lifecycle, new LifecycleCallbacks() {
            @Override
            public void onCreate(@NotNull LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onCreate(this, owner);
            }

            @Override
            public void onDestroy(@NotNull LifecycleOwner owner) {
                destroy();
            }

            @Override
            public void onPause(@NotNull LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onPause(this, owner);
            }

            @Override
            public void onResume(@NotNull LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onResume(this, owner);
            }

            @Override
            public void onStart(@NotNull LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onStart(this, owner);
            }

            @Override
            public void onStop(@NotNull LifecycleOwner owner) {
                LifecycleCallbacks.DefaultImpls.onStop(this, owner);
            }
        });
    }

    @Override
    public void destroy() {
        // Does nothing when initWidgets has not run yet.
        IDPWidget widget = getWidget();
        if (widget != null) {
            widget.destroy();
        }
    }

    @NotNull
    public final String getAdNewsFirst() {
        return this.adNewsFirst;
    }

    @NotNull
    public final String getAdNewsList() {
        return this.adNewsList;
    }

    @NotNull
    public final String getAdNewsSecond() {
        return this.adNewsSecond;
    }

    @NotNull
    public final String getAdRelated() {
        return this.adRelated;
    }

    @NotNull
    public final String getAdVideoFirst() {
        return this.adVideoFirst;
    }

    @NotNull
    public final String getAdVideoSecond() {
        return this.adVideoSecond;
    }

    @Override
    @Nullable
    public Fragment getContentFragment() {
        IDPWidget widget = getWidget();
        // Returns null before initWidgets has stored a widget.
        return widget != null ? widget.getFragment() : null;
    }

    public final void initWidgets$toutiaoNews_release() {
        IDPWidget newsWidget = createDpWidget();
        // Only the first call stores its widget and logs; a later call still builds a widget
        // through createDpWidget but leaves the stored one in place and logs nothing.
        if (newsWidgetRef.compareAndSet(null, newsWidget)) {
            VLog.scoped("toutiao")
                .i("dp widget created.");
        }
    }

    @Override
    public void refresh() {
        // Does nothing before initWidgets has stored a widget.
        IDPWidget widget = getWidget();
        if (widget != null) {
            widget.refresh();
        }
    }

    @Override
    @NotNull
    public Observable<Fragment> rxGetContentFragment() {
        // Returns a new cold observable on each call, and nothing is observed until something
        // subscribes.
        return new RxGetFragment();
    }

    /**
     * Each callback calls super and then writes one fixed line through the holder's logger; the
     * map payloads are never read.
     */
    public final class NewsPageListener extends IDPNewsListener {
        @Override
        public void onDPNewsDetailEnter(@Nullable Map<String, Object> map) {
            super.onDPNewsDetailEnter(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("news page view detail");
        }

        @Override
        public void onDPNewsDetailExit(@Nullable Map<String, Object> map) {
            super.onDPNewsDetailExit(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("news page exit detail");
        }

        @Override
        public void onDPNewsItemClick(@Nullable Map<String, Object> map) {
            super.onDPNewsItemClick(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("new page item clicked");
        }

        @Override
        public void onDPRefreshFinish() {
            super.onDPRefreshFinish();
            ToutiaoNewsHolder.INSTANCE.getLog().i("new page refreshed");
        }

        @Override
        public void onDPVideoOver(@Nullable Map<String, Object> map) {
            super.onDPVideoOver(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("video page video finished");
        }

        @Override
        public void onDPVideoPlay(@Nullable Map<String, Object> map) {
            super.onDPVideoPlay(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("video page video play");
        }
    }

    public final class RxGetFragment extends Observable<Fragment> {
        @Override
        public void subscribeActual(@NotNull Observer<? super Fragment> observer) {
            // The disposable is handed to onSubscribe first, so the subscriber can hold it and
            // dispose before the main-thread registration has run.
            InitStateDisposable downstream = new InitStateDisposable(observer);
            observer.onSubscribe(downstream);
            // observeForever is main-thread only, and the tab loaders subscribe on io.
            AndroidSchedulers.mainThread().scheduleDirect(downstream);
        }

        /**
         * Serves as both the subscriber's disposable and the Runnable that is posted to the main
         * thread; MainThreadDisposable runs onDispose on the main thread.
         */
        public final class InitStateDisposable extends MainThreadDisposable implements Runnable {
            public final Observer<? super Fragment> downstream;
            public final androidx.lifecycle.Observer<Boolean> liveInitObserver;

            public InitStateDisposable(@NotNull Observer<? super Fragment> downstream) {
                this.downstream = downstream;
                // Waits for the SDK to report it is initialised, then emits the news fragment once.
                this.liveInitObserver = new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean t) {
                        // Null and false values are ignored and the wait goes on; if the LiveData
                        // already holds true, observeForever delivers it right when the observer
                        // is added, so a late subscriber gets its result at once.
                        if (t != null && t) {
                            // Removing itself first means each subscription reacts to at most one
                            // true value, even if true is set again.
                            ToutiaoNewsHolder.INSTANCE.getLiveInited().removeObserver(this);
                            IDPWidget widget = getWidget();
                            Fragment fragment = widget != null ? widget.getFragment() : null;
                            // The check comes after removal, so a disposed subscription gets no
                            // events but still stops observing.
                            if (isDisposed()) return;
                            if (fragment != null) {
                                InitStateDisposable.this.downstream.onNext(fragment);
                                InitStateDisposable.this.downstream.onComplete();
                            } else {
                                // Happens when init is reported but initWidgets never stored a
                                // widget, or the widget returned no fragment.
                                InitStateDisposable.this.downstream.onError(new IllegalStateException("news fragment is null"));
                            }
                        }
                    }
                };
            }

            @Override
            public void onDispose() {
                // Stops waiting when the subscriber disposes before init has reported true.
                ToutiaoNewsHolder.INSTANCE.getLiveInited().removeObserver(liveInitObserver);
            }

            @Override
            public void run() {
                // Runs on the main thread because subscribeActual schedules it there with
                // scheduleDirect.
                ToutiaoNewsHolder.INSTANCE.getLiveInited().observeForever(liveInitObserver);
            }
        }
    }
}
