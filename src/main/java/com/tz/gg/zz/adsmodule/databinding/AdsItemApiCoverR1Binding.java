/*
 * Finds the views of ads_item_api_cover_r1 and holds them in final fields. inflate inflates the
 * layout, adds it to the parent itself when asked, then passes the root to bind. bind looks up
 * cover and adMark by id. The root FrameLayout is also passed as adContainer, so both fields point
 * to the same view.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tz.gg.zz.adsmodule.R;

/**
 * View binding of layout ads_item_api_cover_r1 (an API ad of its picture alone, with the ad mark), in the form the build tools generate.
 */
public final class AdsItemApiCoverR1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView adMark;

    private AdsItemApiCoverR1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView cover, @NonNull TextView adMark) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.cover = cover;
        this.adMark = adMark;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemApiCoverR1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemApiCoverR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the returned view is the layout's own root. With true,
        // LayoutInflater would return the parent, and bind would treat that as the root.
        View root = inflater.inflate(R.layout.ads_item_api_cover_r1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemApiCoverR1Binding bind(@NonNull View view) {
        // The view must be the layout's FrameLayout root; any other view type fails this cast.
        FrameLayout rootView = (FrameLayout) view;
        ImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            // The exception message carries the resource name of the missing view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cover));
        }
        TextView adMark = rootView.findViewById(R.id.adMark);
        if (adMark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adMark));
        }
        return new AdsItemApiCoverR1Binding(rootView, rootView, cover, adMark);
    }
}
