/*
 * Binds a smaller native ad layout with only a title, a second text, an ad mark and a cover under
 * a NativeAdContainer root. Unlike the two layouts above, bind checks each lookup right after
 * making it and names the missing id in the exception, so the first absent view in the order
 * title, subTitle, adMark, cover stops the binding.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tz.gg.zz.adsmodule.R;

/**
 * View binding of layout ads_item_gdt_native_r3 (a GDT native ad template: title, text and ad mark beside a small cover), in the form the build tools generate.
 */
public final class AdsItemGdtNativeR3Binding implements ViewBinding {
    /**
     * Identical to adContainer; both are set from the one cast root.
     */
    @NonNull
    private final NativeAdContainer rootView;
    @NonNull
    public final NativeAdContainer adContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView adMark;
    @NonNull
    public final ImageView cover;

    private AdsItemGdtNativeR3Binding(@NonNull NativeAdContainer rootView, @NonNull NativeAdContainer adContainer, @NonNull TextView title, @NonNull TextView subTitle, @NonNull TextView adMark, @NonNull ImageView cover) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.title = title;
        this.subTitle = subTitle;
        this.adMark = adMark;
        this.cover = cover;
    }

    @Override
    @NonNull
    public NativeAdContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemGdtNativeR3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemGdtNativeR3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind always gets the layout root. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ads_item_gdt_native_r3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemGdtNativeR3Binding bind(@NonNull View view) {
        // ClassCastException if the view is not a NativeAdContainer.
        NativeAdContainer rootView = (NativeAdContainer) view;
        TextView title = rootView.findViewById(R.id.title);
        // getResourceName turns the id into its full name, of the form package:id/title, so the
        // message tells which view is missing.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView subTitle = rootView.findViewById(R.id.subTitle);
        if (subTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subTitle));
        }
        TextView adMark = rootView.findViewById(R.id.adMark);
        if (adMark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adMark));
        }
        ImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cover));
        }
        // rootView fills both the root and adContainer slots.
        return new AdsItemGdtNativeR3Binding(rootView, rootView, title, subTitle, adMark, cover);
    }
}
