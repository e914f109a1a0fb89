// Stands in for com.vimedia.ad.nat.NativeData of the maker's vimedia ad SDK (served by no
// registry): the texts, images and media of one native ad, and the registration of its clickable
// views (a click on one of them is reported to the render's listener).
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeData {
    private final String title;
    private final String desc;
    private final String buttonText;
    private final String iconUrl;
    private final String renderType;
    private final List<String> imageList;
    private final View mediaView;
    private final Runnable onClick;

    public NativeData(String title, String desc, String buttonText, String iconUrl, String renderType,
                      List<String> imageList, View mediaView, Runnable onClick) {
        this.title = title;
        this.desc = desc;
        this.buttonText = buttonText;
        this.iconUrl = iconUrl;
        this.renderType = renderType;
        this.imageList = imageList;
        this.mediaView = mediaView;
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getRenderType() {
        return renderType;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void registerView(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams params) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> onClick.run());
        }
    }
}
