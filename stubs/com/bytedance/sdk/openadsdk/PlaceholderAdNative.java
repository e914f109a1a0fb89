// Stand-in for the loader behind Pangle's TTAdNative (no registry serves the SDK). A request answers,
// on the main thread, with plain placeholder ads made from what was asked (the code id, the count
// and the accepted image size); a request without a code id answers onError. A registered native
// ad reports its show once, and a click on a registered view reports a click (a creative view a
// creative click). A splash view reports its show once its listener is set, a click on it a click,
// and its time over after a 5 s countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PlaceholderAdNative implements TTAdNative {
    static final int ERROR_NO_CODE_ID = 40004;
    private static final long SPLASH_COUNTDOWN_MS = 5000L;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    private static boolean hasCodeId(AdSlot slot) {
        return slot.getCodeId() != null && !slot.getCodeId().isEmpty();
    }

    private List<PlaceholderFeedAd> makeAds(AdSlot slot) {
        List<PlaceholderFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new PlaceholderFeedAd(context, slot, i));
        }
        return ads;
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        main.post(() -> {
            if (!hasCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, "no code id");
                return;
            }
            listener.onFeedAdLoad(new ArrayList<TTFeedAd>(makeAds(slot)));
        });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        main.post(() -> {
            if (!hasCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, "no code id");
                return;
            }
            listener.onNativeAdLoad(new ArrayList<TTNativeAd>(makeAds(slot)));
        });
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        main.post(() -> {
            if (!hasCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, "no code id");
                return;
            }
            listener.onSplashAdLoad(new PlaceholderSplashAd(context, slot.getCodeId()));
        });
    }

    /** A plain large-image ad that opens a landing page, named after its code id. */
    static final class PlaceholderFeedAd implements TTFeedAd {
        private final Context context;
        private final AdSlot slot;
        private final int index;
        private VideoAdListener videoAdListener;
        private boolean shown;

        PlaceholderFeedAd(Context context, AdSlot slot, int index) {
            this.context = context;
            this.slot = slot;
            this.index = index;
        }

        @Override
        public String getTitle() {
            return "Ad " + slot.getCodeId() + (index > 0 ? " #" + (index + 1) : "");
        }

        @Override
        public String getDescription() {
            return "Placeholder ad for code " + slot.getCodeId();
        }

        @Override
        public TTImage getIcon() {
            return new TTImage(0, 0, "");
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.singletonList(new TTImage(slot.getImgAcceptedWidth(), slot.getImgAcceptedHeight(), ""));
        }

        @Override
        public int getInteractionType() {
            return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
        }

        @Override
        public int getImageMode() {
            return TTAdConstant.IMAGE_MODE_LARGE_IMG;
        }

        @Override
        public View getAdView() {
            return new FrameLayout(context);
        }

        @Override
        public void setVideoAdListener(VideoAdListener listener) {
            this.videoAdListener = listener;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               AdInteractionListener listener) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    if (v != null) v.setOnClickListener(view -> listener.onAdClicked(view, this));
                }
            }
            if (creativeViews != null) {
                for (View v : creativeViews) {
                    if (v != null) v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
                }
            }
            if (!shown) {
                shown = true;
                new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
            }
        }
    }

    /** A plain splash view named after its code id, dismissed after a 5 s countdown. */
    static final class PlaceholderSplashAd implements TTSplashAd {
        private final Context context;
        private final String codeId;
        private final Handler main = new Handler(Looper.getMainLooper());
        private TextView view;
        private boolean shown;

        PlaceholderSplashAd(Context context, String codeId) {
            this.context = context;
            this.codeId = codeId;
        }

        @Override
        public View getSplashView() {
            if (view == null) {
                view = new TextView(context);
                view.setText("splash: " + codeId);
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.LTGRAY);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            View splash = getSplashView();
            splash.setOnClickListener(v -> listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE));
            if (shown) return;
            shown = true;
            main.post(() -> listener.onAdShow(splash, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE));
            main.postDelayed(listener::onAdTimeOver, SPLASH_COUNTDOWN_MS);
        }
    }
}
