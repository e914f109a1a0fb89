/*
 * Binds a splash layout of just a cover image and a CountdownView under a NativeAdContainer root.
 * The inflate overloads delegate to bind, which casts the root and checks cover and then
 * countDown, throwing on the first one it cannot find with its resource name in the message.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tz.gg.zz.adsmodule.R;
import com.tz.gg.zz.ww.widget.CountdownView;

/**
 * View binding of layout ads_item_gdt_splash_r1 (a full-screen native splash: the cover and the
 * skip countdown), in the form the build tools generate.
 */
public final class AdsItemGdtSplashR1Binding implements ViewBinding {
    /**
     * Same object as adContainer.
     */
    @NonNull
    private final NativeAdContainer rootView;
    @NonNull
    public final NativeAdContainer adContainer;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final CountdownView countDown;

    private AdsItemGdtSplashR1Binding(@NonNull NativeAdContainer rootView, @NonNull NativeAdContainer adContainer,
            @NonNull ImageView cover, @NonNull CountdownView countDown) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.cover = cover;
        this.countDown = countDown;
    }

    @Override
    @NonNull
    public NativeAdContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemGdtSplashR1Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemGdtSplashR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand afterwards; attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.ads_item_gdt_splash_r1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemGdtSplashR1Binding bind(@NonNull View view) {
        // Throws ClassCastException unless the root is a NativeAdContainer.
        NativeAdContainer rootView = (NativeAdContainer) view;
        ImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cover));
        }
        // Checked after cover, so with both missing only cover is reported.
        CountdownView countDown = rootView.findViewById(R.id.countDown);
        if (countDown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.countDown));
        }
        // The cast root is passed as both rootView and adContainer.
        return new AdsItemGdtSplashR1Binding(rootView, rootView, cover, countDown);
    }
}
