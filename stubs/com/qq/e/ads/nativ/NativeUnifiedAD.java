// Stand-in for the GDT SDK loader com.qq.e.ads.nativ.NativeUnifiedAD, which no registry serves.
// A request answers, on the main thread, with plain placeholder ads made from what was asked (the
// placement id and the count); a request without a placement id answers onNoAD. A bound ad reports
// its exposure once its event listener is set, and a click on a registered view reports a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers loadData without any network request, unlike the SDK, which fetches ads from its
 * servers. On the main thread it hands back max(1, count) placeholder image ads named after the
 * placement, so a count of 0 still gives one ad and the second ad's title ends in " #2". A null or
 * empty placement id gets onNoAD with code 5004 instead. The video policy and render settings are
 * stored but never used. bindMediaView only reports onVideoInit. Exposure is posted once a
 * container and an event listener are both set, in either order.
 */
public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int videoPlayPolicy;
    private int videoADContainerRender;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
        this.videoPlayPolicy = policy;
    }

    public void setVideoADContainerRender(int render) {
        this.videoADContainerRender = render;
    }

    public void loadData(int count) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (posId == null || posId.isEmpty()) {
            main.post(() -> listener.onNoAD(new AdError(5004, "no placement id")));
            return;
        }
        final List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            ads.add(new PlaceholderData(posId, i));
        }
        main.post(() -> listener.onADLoaded(ads));
    }

    /** A plain image ad (pattern type 1) named after its placement. */
    static final class PlaceholderData implements NativeUnifiedADData {
        private final String posId;
        private final int index;
        private NativeAdContainer container;
        private NativeADEventListener eventListener;
        private boolean exposed;

        PlaceholderData(String posId, int index) {
            this.posId = posId;
            this.index = index;
        }

        @Override
        public String getTitle() {
            return "Ad " + posId + (index > 0 ? " #" + (index + 1) : "");
        }

        @Override
        public String getDesc() {
            return "Placeholder ad for placement " + posId;
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public String getImgUrl() {
            return "";
        }

        @Override
        public List<String> getImgList() {
            return Collections.singletonList("");
        }

        @Override
        public int getAdPatternType() {
            return 1;
        }

        @Override
        public int getAppStatus() {
            return 0;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams, List<View> clickViews) {
            this.container = container;
            if (clickViews != null) {
                for (View v : clickViews) {
                    if (v != null) {
                        v.setOnClickListener(view -> {
                            if (eventListener != null) eventListener.onADClicked();
                        });
                    }
                }
            }
            exposeWhenReady();
        }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
            if (listener != null) {
                listener.onVideoInit();
            }
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.eventListener = listener;
            exposeWhenReady();
        }

        private void exposeWhenReady() {
            if (container != null && eventListener != null && !exposed) {
                exposed = true;
                final NativeADEventListener l = eventListener;
                new Handler(Looper.getMainLooper()).post(l::onADExposed);
            }
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
            container = null;
            eventListener = null;
        }
    }
}
