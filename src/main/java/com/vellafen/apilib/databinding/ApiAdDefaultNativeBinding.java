/*
 * Looks up the six child views of the default native ad layout, among them the action button and
 * the icon, and keeps them as final fields. Callers then use these fields instead of searching the
 * tree again. inflate always goes through bind. bind casts the root to LinearLayout and requires
 * every id to be found below it. The first id not found stops binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.vellafen.apilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellafen.apilib.R;

/**
 * View binding of layout api_ad_default_native, in the form the build tools generate.
 */
public final class ApiAdDefaultNativeBinding implements ViewBinding {
    /**
     * The root view of the layout, returned by getRoot. The other fields are views found inside
     * it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView adIconIv;
    @NonNull
    public final TextView adTitleTv;
    @NonNull
    public final TextView adDescTv;
    @NonNull
    public final Button adBtn;
    @NonNull
    public final ImageView adLogoIv;

    /**
     * Only bind calls this constructor, and it passes views that have already been checked for
     * null.
     */
    private ApiAdDefaultNativeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerLayout, @NonNull ImageView adIconIv, @NonNull TextView adTitleTv, @NonNull TextView adDescTv, @NonNull Button adBtn, @NonNull ImageView adLogoIv) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.adIconIv = adIconIv;
        this.adTitleTv = adTitleTv;
        this.adDescTv = adDescTv;
        this.adBtn = adBtn;
        this.adLogoIv = adLogoIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApiAdDefaultNativeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApiAdDefaultNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done by addView afterwards, so
        // the returned root is always the layout's own root view.
        View root = inflater.inflate(R.layout.api_ad_default_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApiAdDefaultNativeBinding bind(@NonNull View view) {
        // A view whose type is not LinearLayout makes this cast throw ClassCastException before
        // any id is searched.
        LinearLayout rootView = (LinearLayout) view;
        FrameLayout containerLayout = rootView.findViewById(R.id.containerLayout);
        // Each lookup searches the root and its descendants. A null result means the layout lacks
        // that id, and binding stops at the first such id.
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.containerLayout));
        }
        ImageView adIconIv = rootView.findViewById(R.id.adIconIv);
        if (adIconIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adIconIv));
        }
        TextView adTitleTv = rootView.findViewById(R.id.adTitleTv);
        if (adTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adTitleTv));
        }
        TextView adDescTv = rootView.findViewById(R.id.adDescTv);
        if (adDescTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adDescTv));
        }
        Button adBtn = rootView.findViewById(R.id.adBtn);
        if (adBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adBtn));
        }
        ImageView adLogoIv = rootView.findViewById(R.id.adLogoIv);
        if (adLogoIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adLogoIv));
        }
        // All six views are non-null here, matching the NonNull fields.
        return new ApiAdDefaultNativeBinding(rootView, containerLayout, adIconIv, adTitleTv, adDescTv, adBtn, adLogoIv);
    }
}
