/*
 * Holds the views of ads_item_api_native_r1 in final fields set once by the private constructor:
 * the VideoView, the icon, the title and subtitle texts, and the button. inflate inflates the
 * layout against the parent without attaching, attaches it itself when asked, and hands the root
 * to bind. bind is also the entry point for a view inflated elsewhere. The root FrameLayout
 * doubles as adContainer.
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
import androidx.media2.widget.VideoView;
import androidx.viewbinding.ViewBinding;

import com.tz.gg.zz.adsmodule.R;

/**
 * View binding of layout ads_item_api_native_r1 (an API video ad: the video, then icon, title, text and button), in the form the build tools generate.
 */
public final class AdsItemApiNativeR1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final VideoView video;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final Button btn;

    private AdsItemApiNativeR1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull VideoView video, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subTitle, @NonNull Button btn) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.video = video;
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
        this.btn = btn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemApiNativeR1Binding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach, so the root's layout_ attributes are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemApiNativeR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for its layout params. Attaching here would make inflate return
        // the parent rather than the layout's root.
        View root = inflater.inflate(R.layout.ads_item_api_native_r1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemApiNativeR1Binding bind(@NonNull View view) {
        // Anything but a FrameLayout root fails this cast with a ClassCastException.
        FrameLayout rootView = (FrameLayout) view;
        // Each required view is looked up in turn. The first one not found throws with its
        // resource name, and no binding is made.
        VideoView video = rootView.findViewById(R.id.video);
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
        // The same view is passed twice, so rootView and adContainer both refer to the layout's
        // root.
        return new AdsItemApiNativeR1Binding(rootView, rootView, video, icon, title, subTitle, btn);
    }
}
