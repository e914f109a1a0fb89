/*
 * Wraps one Kuaishou content page for a fixed ad scene and turns its callbacks into LiveData
 * events. load() asks the SDK's ad manager for a page; only on success does it store the page and
 * attach the two inner listeners. Those listeners wrap each page or video callback in an event
 * object and push it into the two MutableLiveData fields, which callers observe through
 * getPageState and getVideoState. getContentFragment only works after a successful load and hands
 * out the first fragment it cached.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.kwad.sdk.KsAdSDK;
import com.kwad.sdk.export.i.IAdRequestManager;
import com.kwad.sdk.export.i.KsContentPage;
import com.kwad.sdk.protocol.model.AdScene;
import com.dravarex.ads.kuaishou.PageState;
import com.dravarex.ads.kuaishou.VideoState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * @Describe: 快手联盟信息流
 */
public final class ContentPageViewModel implements ContentFragmentProvider {
    @org.jetbrains.annotations.NotNull
    public final AdScene scene;
    /**
     * Set only by a successful load(). While it is null, getContentFragment throws.
     */
    public com.kwad.sdk.export.i.KsContentPage contentPage;
    /**
     * Caches the fragment taken from the page. Being atomic lets concurrent first calls agree on a
     * single instance.
     */
    public final java.util.concurrent.atomic.AtomicReference<androidx.fragment.app.Fragment> fragmentRef;
    public final PageStateListener pageListener;
    public final VideoStateListener videoListener;
    /**
     * Backing field for getPageState. It is written only by PageStateListener, as videoStateData
     * is only by VideoStateListener.
     */
    public final androidx.lifecycle.MutableLiveData<PageStateEvent> pageStateData;
    public final androidx.lifecycle.MutableLiveData<VideoContentItem> videoStateData;

    public ContentPageViewModel(@org.jetbrains.annotations.NotNull()
    AdScene scene) {
        super();
        this.scene = scene;
        fragmentRef = new AtomicReference<>();
        pageListener = new PageStateListener();
        videoListener = new VideoStateListener();
        pageStateData = new MutableLiveData<>();
        videoStateData = new MutableLiveData<>();
    }

    @org.jetbrains.annotations.NotNull()
    public final AdScene getScene() {
        return scene;
    }

    /**
     * Throws if load() has not stored a page yet. Otherwise it returns the cached fragment, or
     * takes one from the page and tries to cache it.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.fragment.app.Fragment getContentFragment()
            throws java.lang.RuntimeException {
        KsContentPage page = contentPage;
        if (page == null) {
            throw new RuntimeException("content page is empty");
        }
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            return fragment;
        }
        Fragment created = page.getFragment();
        // Another caller may have stored a fragment in the meantime; keep the first one
        if (fragmentRef.compareAndSet(null, created)) {
            return created;
        }
        // This caller lost the race, so it returns the fragment the winner stored and drops the
        // one it just created.
        return fragmentRef.get();
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<PageStateEvent> getPageState() {
        return pageStateData;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<VideoContentItem> getVideoState() {
        return videoStateData;
    }

    /**
     * When the SDK has no ad manager or returns no page, the scene's posId is logged. Any earlier
     * page and its listeners are then left as they were.
     */
    public final void load() {
        IAdRequestManager adManager = KsAdSDK.getAdManager();
        KsContentPage page;
        if (adManager != null) {
            page = adManager.loadContentPage(scene);
        } else {
            page = null;
        }
        if (page == null) {
            KuaishouAdManager.INSTANCE.getLog().e("load content page error. " + scene.posId);
        } else {
            // The page is stored before its listeners are attached, so getContentFragment can
            // already use it when the first callback arrives.
            contentPage = page;
            page.setPageListener(pageListener);
            page.setVideoListener(videoListener);
        }
    }

    /**
     * Maps each page callback to a PageStateEvent carrying the matching PageState. It posts the
     * event with setValue, which LiveData accepts only on the main thread.
     */
    public final class PageStateListener implements com.kwad.sdk.export.i.KsContentPage.PageListener {

        public PageStateListener() {
            super();
        }

        @java.lang.Override()
        public void onPageEnter(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            pageStateData.setValue(new PageStateEvent(item, PageState.ENTER));
        }

        @java.lang.Override()
        public void onPageLeave(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            pageStateData.setValue(new PageStateEvent(item, PageState.LEAVE));
        }

        @java.lang.Override()
        public void onPagePause(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            pageStateData.setValue(new PageStateEvent(item, PageState.PAUSE));
        }

        @java.lang.Override()
        public void onPageResume(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            pageStateData.setValue(new PageStateEvent(item, PageState.RESUME));
        }
    }

    /**
     * Maps each video callback to a VideoContentItem with the matching VideoState. For errors, the
     * what and extra codes are not passed on; observers see only ERROR.
     */
    public final class VideoStateListener implements com.kwad.sdk.export.i.KsContentPage.VideoListener {

        public VideoStateListener() {
            super();
        }

        @java.lang.Override()
        public void onVideoPlayCompleted(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            videoStateData.setValue(new VideoContentItem(item, VideoState.COMPLETED));
        }

        @java.lang.Override()
        public void onVideoPlayError(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item, int what, int extra) {
            videoStateData.setValue(new VideoContentItem(item, VideoState.ERROR));
        }

        @java.lang.Override()
        public void onVideoPlayPaused(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            videoStateData.setValue(new VideoContentItem(item, VideoState.PAUSED));
        }

        @java.lang.Override()
        public void onVideoPlayResume(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            videoStateData.setValue(new VideoContentItem(item, VideoState.RESUME));
        }

        @java.lang.Override()
        public void onVideoPlayStart(@org.jetbrains.annotations.NotNull()
        com.kwad.sdk.export.model.ContentItem item) {
            videoStateData.setValue(new VideoContentItem(item, VideoState.START));
        }
    }
}
