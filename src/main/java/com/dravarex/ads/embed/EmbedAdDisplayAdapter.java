package com.dravarex.ads.embed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the ads a web page asks for inside the page: each request gets a box in the page's view,
 * which the ad fetcher fills; closing the ad takes the boxes out again.
 */
public final class EmbedAdDisplayAdapter {

    /** Where the box sits: inside the page's content. */
    public enum EmbedAdType {
        INNER_EMBED
    }

    /** Loads an ad into the box it is given; adCloseable closes the embedded ad. */
    public interface AdFetcher {
        void fetchAd(@NotNull ViewGroup container, @Nullable Closeable adCloseable, @NotNull EmbedAdType adType);
    }

    @Nullable
    private AdFetcher adFetcher;
    @Nullable
    private Closeable adCloseable;
    private final List<ViewGroup> boxes = new ArrayList<>();

    public void setAdFetcher(@Nullable AdFetcher adFetcher) {
        this.adFetcher = adFetcher;
    }

    public void setAdCloseable(@Nullable Closeable adCloseable) {
        this.adCloseable = adCloseable;
    }

    /** Adds a box, as wide as the page, to the page's view and has the fetcher fill it. */
    public void display(@NotNull ViewGroup page) {
        FrameLayout box = new FrameLayout(page.getContext());
        page.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        boxes.add(box);
        AdFetcher fetcher = this.adFetcher;
        if (fetcher != null) {
            fetcher.fetchAd(box, adCloseable, EmbedAdType.INNER_EMBED);
        }
    }

    /** Takes every box this adapter added out of its page. */
    public void removeAll() {
        for (ViewGroup box : boxes) {
            if (box.getParent() instanceof ViewGroup) {
                ((ViewGroup) box.getParent()).removeView(box);
            }
            box.removeAllViews();
        }
        boxes.clear();
    }
}
