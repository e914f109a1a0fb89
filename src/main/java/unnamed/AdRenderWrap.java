/*
 * Wraps an ADRender so that callers can load, show and close an ad and change its status through
 * one object. show first puts the ad item's name on the render's param. It then asks the global
 * AdConfig whether the render's position is native. Non-native renders draw themselves into the
 * container. Native ones go through showNative, which turns the render's NativeData into
 * AdNativeData, asks the item's ViewFactory for a view, and keeps that view in nativeView.
 * Listeners are attached with setCallback and detached by removeCallback or close.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.vellafen.apiimpllib.ad.config.AdConfigManager;
import com.vellafen.apiimpllib.ad.entity.AdCallbackWrap;
import com.vellafen.apilib.ad.api.IAdContainer;
import com.vellafen.apilib.ad.entity.AdConfig;
import com.vellafen.apilib.ad.entity.AdItem;
import com.vellafen.apilib.ad.entity.AdSource;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.ADRender;
import com.vimedia.ad.nat.NativeData;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdRenderWrap {
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static final String TAG = "AdRenderWrap";
    public final ADRender render;
    /**
     * View built for a native ad. It stays null until showNative succeeds in building it, and
     * later show calls add this same view again instead of building a new one.
     */
    public View nativeView;
    public AdRenderWrap(@NonNull ADRender render) {
        Intrinsics.checkNotNullParameter(render, "render");
        this.render = render;
    }

    public final void load() {
        render.load();
    }

    public final void close() {
        // The listener is cleared first, so that callbacks raised while the render closes and is
        // torn down do not reach the old listener.
        render.setListener(null);
        render.close();
        render.destory();
    }

    public final void setCallback(@NonNull AdCallbackWrap callbackWrap) {
        Intrinsics.checkNotNullParameter(callbackWrap, "callbackWrap");
        render.setListener(callbackWrap);
    }

    public final void removeCallback() {
        render.setListener(null);
    }

    /**
     * Sets the item's ad source from the render's platform name. The match ignores case, so "gdt"
     * or "GDT" both give AdSource.GDT. An unknown or null platform name, or a null param, leaves
     * the item's source unchanged.
     */
    public final void warpAdItem(@NonNull AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");

        ADParam param = render.getParam();
        if (param != null) {
            String adSourceText = param.getPlatformName();
            OpenApiLogger.INSTANCE.i(TAG, "warpAdItem: adSourceText:" + adSourceText);
            if (StringsKt.equals("GDT", adSourceText, true)) {
                adItem.setAdSource(AdSource.GDT);
            } else if (StringsKt.equals("headline", adSourceText, true)) {
                adItem.setAdSource(AdSource.HEAD_LINE);
            } else if (StringsKt.equals("kuaishou", adSourceText, true)) {
                adItem.setAdSource(AdSource.KUAISHOU);
            }
        }
    }

    public final boolean show(@NonNull AdItem adItem, @NonNull IAdContainer<?> adContainer) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");

        ADParam param = render.getParam();
        if (param != null) {
            // The item's name is written into the param before the native check and before the
            // render is shown or added to the container.
            param.setPositionName(adItem.getName());
        }

        AdConfigManager adConfigManager = AdConfigManager.Companion.getInstance();
        AdConfig adConfig = adConfigManager.getAdConfig();
        boolean isNativeAd = false;
        // With no loaded AdConfig, the position is treated as non-native and the render shows
        // itself.
        if (adConfig != null) {
            String positionName = render.getPositionName();
            Intrinsics.checkNotNullExpressionValue(positionName, "render.positionName");
            isNativeAd = adConfig.isNativeAd(positionName, 0);
        }
        if (isNativeAd) {
            // The item's render acts as the ViewFactory that builds the native layout.
            return showNative(adContainer, adItem.getRender());
        } else {
            render.show(adContainer);
            return true;
        }
    }

    /**
     * Copies NativeData into AdNativeData. A null title, description or icon URL becomes an empty
     * string, and a null button text becomes the fixed default label. The logo, image list and
     * media view are passed through unchanged. A NativeRegistrar around the same NativeData lets
     * the view later register its clickable children.
     */
    private final AdNativeData buildNativeAd(NativeData nativeData) {

        String titleValue;
        String descValue;
        String buttonValue;
        String iconValue;
        Bitmap bitmap;
        int type;
        List<String> list;
        View view;

        String title = nativeData.getTitle();
        if (title == null) title = "";
        titleValue = title;
        String desc = nativeData.getDesc();
        if (desc == null) desc = "";
        descValue = desc;
        String buttonText = nativeData.getButtonText();
        if (buttonText == null) buttonText = "立即下载";
        buttonValue = buttonText;
        String iconUrl = nativeData.getIconUrl();
        if (iconUrl == null) iconUrl = "";
        iconValue = iconUrl;
        bitmap = nativeData.getAdLogo();
        // Type is 2 only when the render type equals "video". Any other value, including null,
        // gives 1.
        type = Intrinsics.areEqual(nativeData.getRenderType(), "video") ? 2 : 1;
        list = nativeData.getImageList();
        view = nativeData.getMediaView();

        return new AdNativeData(
            titleValue,
            descValue,
            buttonValue,
            iconValue,
            bitmap,
            type,
            list,
            view,
            new NativeRegistrar(nativeData),
            null);
    }

    /**
     * Returns false when the container has no Context or the factory returns null. In both cases
     * nothing is added.
     */
    private final <T> boolean showNative(IAdContainer<T> adContainer, ViewFactory viewFactory) {
        View view = this.nativeView;

        // The view is built only on the first call; later calls skip straight to adding the cached
        // view.
        if (view == null) {
            Context context = adContainer.getContext();
            if (context == null) {
                OpenApiLogger.INSTANCE.e(TAG, "showNative error: context is null");
                return false;
            }
            NativeData nativeData = render.getNativeData();
            Intrinsics.checkNotNullExpressionValue(nativeData, "render.nativeData");
            AdNativeData adNativeData = buildNativeAd(nativeData);
            this.nativeView = viewFactory.createView(context, adNativeData);
            // Closing removes the view held in nativeView at the moment of the click and marks the
            // param closed, so the status follows a user close.
            adNativeData.setCloseListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    adContainer.removeView(AdRenderWrap.this.nativeView, render.getPositionType());
                    ADParam adParam = render.getParam();
                    if (adParam != null) adParam.setStatusClosed();
                }
            });
            view = this.nativeView;
        }

        // The cached view is added under the render's position name.
        if (view != null) {
            adContainer.addView(view, render.getPositionName());
            return true;
        } else {
            OpenApiLogger.INSTANCE.e(TAG, "showNative error: view is null");
            return false;
        }
    }


    /**
     * Sets the param's status directly. Only LOAD_SUCCESS, SHOW_SUCCESS and CLOSE are handled; any
     * other value, or a null param, changes nothing.
     */
    public final void forceStatus(@NonNull AdStatus adStatus) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");

        switch (adStatus) {
        case LOAD_SUCCESS: {
            ADParam adParam = render.getParam();
            if (adParam != null) adParam.setStatusLoadSuccess();
            break;
        }
        case SHOW_SUCCESS: {
            ADParam adParam = render.getParam();
            if (adParam != null) adParam.setStatusOpened();
            break;
        }
        case CLOSE: {
            ADParam adParam = render.getParam();
            if (adParam != null) adParam.setStatusClosed();
            break;
        }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
