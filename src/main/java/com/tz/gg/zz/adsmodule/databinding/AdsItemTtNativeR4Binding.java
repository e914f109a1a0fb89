/*
 * Binds a compact native ad layout on a FrameLayout root with the icon, title, a small cover, an
 * ad mark text and an ad source image. Both inflate overloads pass the root to bind, which checks
 * icon, title, cover, adMark and adSource in that order and throws NullPointerException naming the
 * first missing id. The root doubles as adContainer.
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
 * View binding of layout ads_item_tt_native_r4 (a native ad template: icon and title beside a small cover with the ad mark and source), in the form the build tools generate.
 */
public final class AdsItemTtNativeR4Binding implements ViewBinding {
    /**
     * Same object as adContainer.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView adMark;
    /**
     * An ImageView here, unlike the TextView adSource of the r1 and r2 layouts, so code shared
     * across these bindings cannot treat it as text.
     */
    @NonNull
    public final ImageView adSource;

    private AdsItemTtNativeR4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView cover, @NonNull TextView adMark, @NonNull ImageView adSource) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.icon = icon;
        this.title = title;
        this.cover = cover;
        this.adMark = adMark;
        this.adSource = adSource;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemTtNativeR4Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemTtNativeR4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attachToParent true needs a non-null parent, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.ads_item_tt_native_r4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemTtNativeR4Binding bind(@NonNull View view) {
        // ClassCastException if the root is not a FrameLayout.
        FrameLayout rootView = (FrameLayout) view;
        ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        ImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cover));
        }
        TextView adMark = rootView.findViewById(R.id.adMark);
        if (adMark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adMark));
        }
        // If the view under this id is a TextView and not an ImageView, the implied cast throws
        // ClassCastException.
        ImageView adSource = rootView.findViewById(R.id.adSource);
        if (adSource == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adSource));
        }
        // The root is passed twice, as rootView and as adContainer.
        return new AdsItemTtNativeR4Binding(rootView, rootView, icon, title, cover, adMark, adSource);
    }
}
