/*
 * Gives typed access to the icon, title, logo and close views of the api_ad_tip_native layout.
 * Unlike the full and simple variants, it holds no container frame. Inflation in either overload
 * goes through bind, which resolves the four ids under the LinearLayout root and throws on the
 * first missing one.
 */
package com.vellafen.apilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellafen.apilib.R;

/**
 * View binding of layout api_ad_tip_native, in the form the build tools generate.
 */
public final class ApiAdTipNativeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView adIconIv;
    @NonNull
    public final TextView adTitleTv;
    @NonNull
    public final ImageView adLogoIv;
    @NonNull
    public final ImageView adCloseIv;

    /**
     * Private; only bind creates instances, after every view has been found.
     */
    private ApiAdTipNativeBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIconIv, @NonNull TextView adTitleTv, @NonNull ImageView adLogoIv, @NonNull ImageView adCloseIv) {
        this.rootView = rootView;
        this.adIconIv = adIconIv;
        this.adTitleTv = adTitleTv;
        this.adLogoIv = adLogoIv;
        this.adCloseIv = adCloseIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment. The caller adds getRoot itself and the root has no
     * parent layout params.
     */
    @NonNull
    public static ApiAdTipNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApiAdTipNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params here. Attachment happens afterward through
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.api_ad_tip_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApiAdTipNativeBinding bind(@NonNull View view) {
        // A root that is not a LinearLayout fails here with ClassCastException.
        LinearLayout rootView = (LinearLayout) view;
        // The lookups run in field order, and the first missing id throws with its resource name
        // in the message.
        ImageView adIconIv = rootView.findViewById(R.id.adIconIv);
        if (adIconIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adIconIv));
        }
        TextView adTitleTv = rootView.findViewById(R.id.adTitleTv);
        if (adTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adTitleTv));
        }
        ImageView adLogoIv = rootView.findViewById(R.id.adLogoIv);
        if (adLogoIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adLogoIv));
        }
        ImageView adCloseIv = rootView.findViewById(R.id.adCloseIv);
        if (adCloseIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adCloseIv));
        }
        // Reached only when the icon, title, logo and close views were all found.
        return new ApiAdTipNativeBinding(rootView, adIconIv, adTitleTv, adLogoIv, adCloseIv);
    }
}
