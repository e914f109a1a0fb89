/*
 * Holds typed references to the views of the api_ad_full_native layout so callers do not have to
 * look them up again. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated view to bind. Both paths end in bind, which finds all eight id'd
 * views under the LinearLayout root and stops at the first one that is missing. The finished
 * object never changes, and getRoot returns the view that must be placed on screen.
 */
package com.vellafen.apilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellafen.apilib.R;

/**
 * View binding of layout api_ad_full_native, in the form the build tools generate.
 */
public final class ApiAdFullNativeBinding implements ViewBinding {
    /**
     * Root of the layout. It is reached only through getRoot, unlike the child views, which are
     * public fields.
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
    public final TextView adBtnTv;
    @NonNull
    public final LottieAnimationView adLottie;
    @NonNull
    public final ImageView adLogoIv;
    @NonNull
    public final ImageView adCloseIv;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ApiAdFullNativeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerLayout, @NonNull ImageView adIconIv, @NonNull TextView adTitleTv, @NonNull TextView adDescTv, @NonNull TextView adBtnTv, @NonNull LottieAnimationView adLottie, @NonNull ImageView adLogoIv, @NonNull ImageView adCloseIv) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.adIconIv = adIconIv;
        this.adTitleTv = adTitleTv;
        this.adDescTv = adDescTv;
        this.adBtnTv = adBtnTv;
        this.adLottie = adLottie;
        this.adLogoIv = adLogoIv;
        this.adCloseIv = adCloseIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout params from a
     * container and the caller must add getRoot somewhere.
     */
    @NonNull
    public static ApiAdFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApiAdFullNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the parent supply layout params for
        // the root. The inflated root, not the parent, is then what reaches bind, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.api_ad_full_native, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApiAdFullNativeBinding bind(@NonNull View view) {
        // The layout's root must be a LinearLayout; any other view makes this cast throw
        // ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        // findViewById searches the whole subtree, so a view may sit at any depth. The lookups run
        // in field order, and the first missing one throws with the full resource name (such as
        // "package:id/containerLayout") rather than the bare integer. An id dropped or renamed in
        // the layout therefore fails here, not later when the field is used.
        FrameLayout containerLayout = rootView.findViewById(R.id.containerLayout);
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
        TextView adBtnTv = rootView.findViewById(R.id.adBtnTv);
        if (adBtnTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adBtnTv));
        }
        LottieAnimationView adLottie = rootView.findViewById(R.id.adLottie);
        if (adLottie == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adLottie));
        }
        ImageView adLogoIv = rootView.findViewById(R.id.adLogoIv);
        if (adLogoIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adLogoIv));
        }
        ImageView adCloseIv = rootView.findViewById(R.id.adCloseIv);
        if (adCloseIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adCloseIv));
        }
        // Reached only after all eight lookups succeed, so every public field of the result is
        // non-null.
        return new ApiAdFullNativeBinding(rootView, containerLayout, adIconIv, adTitleTv, adDescTv, adBtnTv, adLottie, adLogoIv, adCloseIv);
    }
}
