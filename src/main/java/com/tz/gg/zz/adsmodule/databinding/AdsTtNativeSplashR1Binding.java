/*
 * Binds a splash layout on a FrameLayout root with the cover, the app icon, the app name and a
 * CountdownView. The inflate overloads delegate to bind, which checks the four children in that
 * order and throws NullPointerException naming the first absent id. Unlike the other bindings here
 * it keeps no adContainer field, so getRoot is the only handle on the root.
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
import com.tz.gg.zz.ww.widget.CountdownView;

/**
 * View binding of layout ads_tt_native_splash_r1 (a native ad shown as a splash: the cover, the
 * app's icon and name below it, and the skip countdown), in the form the build tools generate.
 */
public final class AdsTtNativeSplashR1Binding implements ViewBinding {
    /**
     * The only reference to the root; there is no adContainer alias in this binding.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;
    /**
     * Checked last, so it is reported only when the cover, icon and name views were all found.
     */
    @NonNull
    public final CountdownView countDown;

    private AdsTtNativeSplashR1Binding(@NonNull FrameLayout rootView, @NonNull ImageView cover, @NonNull ImageView appIcon,
            @NonNull TextView appName, @NonNull CountdownView countDown) {
        this.rootView = rootView;
        this.cover = cover;
        this.appIcon = appIcon;
        this.appName = appName;
        this.countDown = countDown;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsTtNativeSplashR1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsTtNativeSplashR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the root; addView throws NullPointerException
        // when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.ads_tt_native_splash_r1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsTtNativeSplashR1Binding bind(@NonNull View view) {
        // Throws ClassCastException unless the root is a FrameLayout.
        FrameLayout rootView = (FrameLayout) view;
        ImageView cover = rootView.findViewById(R.id.cover);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cover));
        }
        ImageView appIcon = rootView.findViewById(R.id.appIcon);
        if (appIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appIcon));
        }
        TextView appName = rootView.findViewById(R.id.appName);
        if (appName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appName));
        }
        CountdownView countDown = rootView.findViewById(R.id.countDown);
        if (countDown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.countDown));
        }
        // Four children plus the root; nothing else is stored.
        return new AdsTtNativeSplashR1Binding(rootView, cover, appIcon, appName, countDown);
    }
}
