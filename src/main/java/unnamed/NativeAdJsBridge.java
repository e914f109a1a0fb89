package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.reactivex.rxjava3.functions.BiConsumer;

import java.lang.ref.WeakReference;

public final class NativeAdJsBridge {
    @Nullable2
    public final BiConsumer<WebView, String> onDisplayAd;
    /**
     * Weak reference, so the bridge does not keep the WebView alive. It is null before attachment
     * and after collection.
     */
    public WeakReference<WebView> webView;

    public NativeAdJsBridge(@Nullable2 BiConsumer<WebView, String> biConsumer) {
        this.onDisplayAd = biConsumer;
    }

    @Nullable2
    public final BiConsumer<WebView, String> getOnDisplayAd() {
        return this.onDisplayAd;
    }

    @Nullable2
    public final WebView getWebView() {
        WeakReference<WebView> weakReference = this.webView;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public final void onWebViewAttached(@NotNull2 WebView webView) {
        RuntimeChecks.checkNotNullParameter(webView, "webView");
        this.webView = new WeakReference<>(webView);
    }

    @JavascriptInterface
    public final void displayNativeAd(@NotNull2 String str) throws Throwable {
        RuntimeChecks.checkNotNullParameter(str, "param");
        EmbedLog.INSTANCE.getLog().i("on embed will display. " + str);
        BiConsumer<WebView, String> biConsumer = this.onDisplayAd;
        if (biConsumer != null) {
            biConsumer.accept(getWebView(), str);
        }
    }

    @JavascriptInterface
    public final void showSource(@NotNull2 String str) {
        // Only checks its argument and does nothing else.
        RuntimeChecks.checkNotNullParameter(str, "source");
    }

    @JavascriptInterface
    public final void log(@NotNull2 String str) {
        RuntimeChecks.checkNotNullParameter(str, "msg");
        EmbedLog.INSTANCE.getLog().i(str);
    }
}
