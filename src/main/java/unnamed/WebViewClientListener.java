package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Joins a web page's WebView: configured once when the page sets up its WebView, then told each
 * time a page has finished loading.
 */
public interface WebViewClientListener {

    void onConfigureWebView(@NotNull Context context, @NotNull LifecycleOwner owner, @NotNull WebView webView);

    void webViewClientOnPageFinished(@NotNull WebView view, @NotNull String url);
}
