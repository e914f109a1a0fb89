// Stands in for com.vimedia.ad.common.ADRender of the maker's vimedia ad SDK (served by no
// registry): one ad of a configured position, loaded, then shown into a container (or read as
// native data), reporting to its StatusListener. The stand-in's ad is a plain placeholder made
// from the position's name and type in the SDK's config (ADConfig.getInstance()): a position the
// config does not hold fails to load. Callbacks come on the main thread in the SDK's order:
// loading, loaded, load end; then show; click when the placeholder is clicked; for a "video" the
// reward, then close; a "splash" closes after its 3 s countdown, a clicked "plaque" closes.
// setLoadFailure lets a caller make a position's loads fail.
package com.vimedia.ad.common;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.config.ADConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ADRender {
    public interface StatusListener {
        void onClicked();

        void onClose();

        void onLoadEnd(boolean result);

        void onLoadError(ADError adError);

        void onLoaded();

        void onLoading();

        void onOpenError(ADError adError);

        void onReward();

        void onShow();
    }

    private static final Set<String> failingPositions = new HashSet<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String positionName;
    private final String positionType;
    private final ADParam param;
    private StatusListener listener;
    private boolean loaded;
    private boolean closed;
    private View adView;
    private ADContainer container;

    private ADRender(String positionName, String positionType, String platformName) {
        this.positionName = positionName;
        this.positionType = positionType;
        this.param = new ADParam(platformName, positionName, this::reportClose);
    }

    public static synchronized void setLoadFailure(String positionName, boolean fail) {
        if (fail) {
            failingPositions.add(positionName);
        } else {
            failingPositions.remove(positionName);
        }
    }

    private static synchronized boolean isFailing(String positionName) {
        return failingPositions.contains(positionName);
    }

    public static ADRender create(String positionName) {
        ADConfig config = ADConfig.getInstance();
        ADConfig.ADPosition position = config == null ? null : config.getPosition(positionName);
        String type = position == null ? null : position.getType();
        String platform = "";
        if (config != null && !config.getSources().isEmpty()) {
            platform = config.getSources().get(0).getName();
        }
        return new ADRender(positionName, type, platform);
    }

    public ADParam getParam() {
        return param;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            StatusListener l = listener;
            if (l != null) l.onLoading();
            if (positionType == null || isFailing(positionName)) {
                if (l != null) {
                    l.onLoadError(new ADError(-1, "no ad for " + positionName));
                    l.onLoadEnd(false);
                }
                return;
            }
            loaded = true;
            param.setStatusLoadSuccess();
            if (l != null) {
                l.onLoaded();
                l.onLoadEnd(true);
            }
        });
    }

    public NativeData getNativeData() {
        List<String> images = Collections.emptyList();
        return new NativeData(positionName, positionType + " ad", "open", "", "image", images, null,
                this::click);
    }

    public void show(ADContainer adContainer) {
        if (!loaded || closed) {
            if (listener != null) listener.onOpenError(new ADError(-2, "not loaded: " + positionName));
            return;
        }
        container = adContainer;
        TextView view = new TextView(adContainer.getContext());
        view.setText(positionType + ": " + positionName);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> {
            click();
            if ("plaque".equals(positionType)) finish();
        });
        adView = view;
        adContainer.addView(view, positionName);
        param.setStatusOpened();
        if (listener != null) listener.onShow();
        if ("video".equals(positionType)) {
            handler.post(() -> {
                if (closed) return;
                if (listener != null) listener.onReward();
                finish();
            });
        } else if ("splash".equals(positionType)) {
            handler.postDelayed(this::finish, 3000);
        }
    }

    private void click() {
        if (listener != null) listener.onClicked();
    }

    private void finish() {
        if (closed) return;
        param.setStatusClosed();
    }

    /** The param's close: the ad leaves its container and its listener hears the close. */
    private void reportClose() {
        closed = true;
        if (container != null && adView != null) container.removeView(adView, positionName);
        if (listener != null) listener.onClose();
    }

    public void close() {
        closed = true;
        if (container != null && adView != null) container.removeView(adView, positionName);
    }

    public void destory() {
        listener = null;
        container = null;
        adView = null;
    }
}
