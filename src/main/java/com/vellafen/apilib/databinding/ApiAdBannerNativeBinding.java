/*
 * Looks up the five child views of the banner native ad layout once and keeps them as final
 * fields, so callers read fields instead of repeating lookups. Both inflate overloads end in bind.
 * bind requires the root to be a LinearLayout and each id to be found under it. If an id is
 * missing, it throws a NullPointerException that names that id.
 */
package com.vellafen.apilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellafen.apilib.R;

/**
 * View binding of layout api_ad_banner_native, in the form the build tools generate.
 */
public final class ApiAdBannerNativeBinding implements ViewBinding {
    /**
     * The inflated layout's root, handed out by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView adTitleTv;
    @NonNull
    public final TextView adDescTv;
    @NonNull
    public final ImageView adLogoIv;
    @NonNull
    public final ImageView adCloseIv;

    /**
     * Private, so an instance comes only from bind, after every view has been found.
     */
    private ApiAdBannerNativeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerLayout, @NonNull TextView adTitleTv, @NonNull TextView adDescTv, @NonNull ImageView adLogoIv, @NonNull ImageView adCloseIv) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.adTitleTv = adTitleTv;
        this.adDescTv = adDescTv;
        this.adLogoIv = adLogoIv;
        this.adCloseIv = adCloseIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApiAdBannerNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApiAdBannerNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the layout's own root as the return value, so
        // bind can cast it. The parent still supplies layout params, and when attachment is asked
        // for it is a plain addView.
        View root = inflater.inflate(R.layout.api_ad_banner_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApiAdBannerNativeBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view passed in is not a LinearLayout.
        LinearLayout rootView = (LinearLayout) view;
        FrameLayout containerLayout = rootView.findViewById(R.id.containerLayout);
        // The views are checked in field order, so the exception names only the first missing id.
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.containerLayout));
        }
        TextView adTitleTv = rootView.findViewById(R.id.adTitleTv);
        if (adTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adTitleTv));
        }
        TextView adDescTv = rootView.findViewById(R.id.adDescTv);
        if (adDescTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adDescTv));
        }
        ImageView adLogoIv = rootView.findViewById(R.id.adLogoIv);
        if (adLogoIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adLogoIv));
        }
        ImageView adCloseIv = rootView.findViewById(R.id.adCloseIv);
        if (adCloseIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adCloseIv));
        }
        return new ApiAdBannerNativeBinding(rootView, containerLayout, adTitleTv, adDescTv, adLogoIv, adCloseIv);
    }
}
