/*
 * Binds the larger native ad card on a FrameLayout root, adding a LottieAnimationView beside the
 * button to the set of views the r1 layout has. Both inflate overloads end in bind, which casts
 * the root, takes it as adContainer, then finds and null-checks nine children one after another,
 * throwing NullPointerException with the resource name of the first missing id. Only after all
 * nine pass is the binding built, so a partly bound object never exists.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.tz.gg.zz.adsmodule.R;

/**
 * View binding of layout ads_item_tt_native_r2 (a native ad template: a big card: cover on top, then icon, title, text and button with its animation), in the form the build tools generate.
 */
public final class AdsItemTtNativeR2Binding implements ViewBinding {
    /**
     * Same object as adContainer; both come from the cast root.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView cover;
    /**
     * A FrameLayout slot; content is placed inside it rather than set on it.
     */
    @NonNull
    public final FrameLayout video;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final Button btn;
    /**
     * Holds the Lottie animation that accompanies btn; bind checks it right after btn.
     */
    @NonNull
    public final LottieAnimationView btnAnim;
    @NonNull
    public final TextView adMark;
    @NonNull
    public final TextView adSource;

    private AdsItemTtNativeR2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView cover, @NonNull FrameLayout video, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subTitle, @NonNull Button btn, @NonNull LottieAnimationView btnAnim, @NonNull TextView adMark, @NonNull TextView adSource) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.cover = cover;
        this.video = video;
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
        this.btn = btn;
        this.btnAnim = btnAnim;
        this.adMark = adMark;
        this.adSource = adSource;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemTtNativeR2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemTtNativeR2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always sees the layout root. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ads_item_tt_native_r2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemTtNativeR2Binding bind(@NonNull View view) {
        // ClassCastException if the root is not a FrameLayout.
        FrameLayout rootView = (FrameLayout) view;
        // No lookup for the container: the root FrameLayout itself is used.
        FrameLayout adContainer = rootView;
        ImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            // getResourceName yields the full id name, of the form package:id/cover, which makes
            // the message point at the absent view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cover));
        }
        FrameLayout video = rootView.findViewById(R.id.video);
        if (video == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.video));
        }
        ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView subTitle = rootView.findViewById(R.id.subTitle);
        if (subTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subTitle));
        }
        Button btn = rootView.findViewById(R.id.btn);
        if (btn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn));
        }
        // If the view with this id is not a LottieAnimationView, the implied cast throws
        // ClassCastException before the null check.
        LottieAnimationView btnAnim = rootView.findViewById(R.id.btnAnim);
        if (btnAnim == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnAnim));
        }
        TextView adMark = rootView.findViewById(R.id.adMark);
        if (adMark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adMark));
        }
        TextView adSource = rootView.findViewById(R.id.adSource);
        if (adSource == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adSource));
        }
        // All eleven references are final and fixed from here on; rootView and adContainer are the
        // same object.
        return new AdsItemTtNativeR2Binding(rootView, adContainer, cover, video, icon, title, subTitle, btn, btnAnim, adMark, adSource);
    }
}
