/*
 * JavaScript bridge object for a WebView. Page script calls displayNativeAd, showSource and log
 * through @JavascriptInterface. displayNativeAd logs the page's parameter string, then hands it,
 * together with the attached WebView, to the callback given at construction. The WebView is held
 * only weakly, so onWebViewAttached must run first for the callback to receive a non-null view.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.reactivex.rxjava3.functions.BiConsumer;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdJsBridge {
    @Nullable
    public final BiConsumer<WebView, String> onDisplayAd;
    /**
     * Null until onWebViewAttached runs. Each attach replaces the reference, and the weak hold
     * does not keep the WebView alive.
     */
    public WeakReference<WebView> webView;

    public NativeAdJsBridge(@Nullable BiConsumer<WebView, String> biConsumer) {
        this.onDisplayAd = biConsumer;
    }

    @Nullable
    public final BiConsumer<WebView, String> getOnDisplayAd() {
        return this.onDisplayAd;
    }

    @Nullable
    public final WebView getWebView() {
        // Returns null both before any attachment and after the WebView has been collected.
        WeakReference<WebView> weakReference = this.webView;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public final void onWebViewAttached(@NotNull WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = new WeakReference<>(webView);
    }

    @JavascriptInterface
    public final void displayNativeAd(@NotNull String str) throws Throwable {
        Intrinsics.checkNotNullParameter(str, "param");
        EmbedLog.INSTANCE.getLog().i("on embed will display. " + str);
        // With no callback the call only logs. The callback may get a null WebView, and anything
        // it throws propagates out of this method.
        BiConsumer<WebView, String> biConsumer = this.onDisplayAd;
        if (biConsumer != null) {
            biConsumer.accept(getWebView(), str);
        }
    }

    @JavascriptInterface
    public final void showSource(@NotNull String str) {
        // The source string is only checked for null and is otherwise ignored.
        Intrinsics.checkNotNullParameter(str, "source");
    }

    @JavascriptInterface
    public final void log(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        EmbedLog.INSTANCE.getLog().i(str);
    }
}
