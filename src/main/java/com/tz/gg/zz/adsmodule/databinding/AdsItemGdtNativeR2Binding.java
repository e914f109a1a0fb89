/*
 * Binds the native ad layout that adds a LottieAnimationView next to the button, keeping fixed
 * references to the container, button, animation, images, texts and MediaView. Both inflate
 * overloads funnel into bind, which casts the root to NativeAdContainer, looks up all seven
 * children, and only builds the binding when every one was found.
 */
package com.tz.gg.zz.adsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tz.gg.zz.adsmodule.R;

/**
 * View binding of layout ads_item_gdt_native_r2 (the native ad with an animated button), in the form the build tools generate.
 */
public final class AdsItemGdtNativeR2Binding implements ViewBinding {
    /**
     * Aliases adContainer; bind hands the cast root in for both parameters.
     */
    @NonNull
    private final NativeAdContainer rootView;
    @NonNull
    public final NativeAdContainer adContainer;
    @NonNull
    public final Button btn;
    @NonNull
    public final LottieAnimationView btnAnim;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final MediaView video;

    private AdsItemGdtNativeR2Binding(@NonNull NativeAdContainer rootView, @NonNull NativeAdContainer adContainer,
            @NonNull Button btn, @NonNull LottieAnimationView btnAnim, @NonNull ImageView cover, @NonNull ImageView icon, @NonNull TextView subTitle,
            @NonNull TextView title, @NonNull MediaView video) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btn = btn;
        this.btnAnim = btnAnim;
        this.cover = cover;
        this.icon = icon;
        this.subTitle = subTitle;
        this.title = title;
        this.video = video;
    }

    @Override
    @NonNull
    public NativeAdContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsItemGdtNativeR2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false, so no parent
        // layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsItemGdtNativeR2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout root; addView attaches it
        // afterwards. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.ads_item_gdt_native_r2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsItemGdtNativeR2Binding bind(@NonNull View rootView) {
        // A root of any other type fails here with ClassCastException before any lookup runs.
        NativeAdContainer adContainer = (NativeAdContainer) rootView;
        Button btn = rootView.findViewById(R.id.btn);
        // If the view found under btnAnim is not a LottieAnimationView, the implied cast throws
        // ClassCastException rather than reaching the null check.
        LottieAnimationView btnAnim = rootView.findViewById(R.id.btnAnim);
        ImageView cover = rootView.findViewById(R.id.cover);
        ImageView icon = rootView.findViewById(R.id.icon);
        TextView subTitle = rootView.findViewById(R.id.subTitle);
        TextView title = rootView.findViewById(R.id.title);
        MediaView video = rootView.findViewById(R.id.video);
        // One combined check after all lookups; the message names the layout but not the missing
        // id.
        if (btn == null || btnAnim == null || cover == null || icon == null || subTitle == null || title == null || video == null) {
            throw new NullPointerException("Missing required view in ads_item_gdt_native_r2");
        }
        return new AdsItemGdtNativeR2Binding(adContainer, adContainer, btn, btnAnim, cover, icon, subTitle, title, video);
    }
}
