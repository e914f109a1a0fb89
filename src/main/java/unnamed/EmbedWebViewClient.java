/*
 * Attaches an embedded ad to a WebView. Configuring the view builds a fetcher and a display
 * adapter, wraps the WebView in an EmbedWebAd and lets that ad be closed through the adapter.
 * Page-finished callbacks reach the ad only when the flag given at construction is set, and only
 * after configuration has created the ad.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.tz.gg.zz.nfs.embed.EmbedAdFetcher;
import com.dravarex.ads.embed.EmbedAdDisplayAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 嵌入式广告显示
 *
 */
public final class EmbedWebViewClient implements WebViewClientListener {
    /**
     * Null until onConfigureWebView runs, and replaced on every later configure call.
     */
    public EmbedWebAd embedAd;
    public final boolean notifyPageFinished;

    @Override
    public void onConfigureWebView(@NotNull Context context, @NotNull LifecycleOwner owner,
                                   @NotNull WebView webView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(webView, "webView");
        EmbedAdFetcher embedFetcher = new EmbedAdFetcher();
        EmbedAdDisplayAdapter adapter = new EmbedAdDisplayAdapter();
        adapter.setAdFetcher(embedFetcher);
        this.embedAd = EmbedWebAd.Companion.new360EmbedWeb(webView, adapter);
        // Wired only after the ad exists, because the adapter needs the ad instance as its
        // closeable.
        adapter.setAdCloseable(this.embedAd);
    }

    @Override
    public void webViewClientOnPageFinished(@NotNull WebView view, @NotNull String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        if (this.notifyPageFinished) {
            EmbedWebAd ad = this.embedAd;
            if (ad != null) {
                ad.onPageFinished(view, url);
            }
        }
    }

    public EmbedWebViewClient(boolean notifyPageFinished) {
        this.notifyPageFinished = notifyPageFinished;
    }

    public EmbedWebViewClient(boolean notifyPageFinished, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // Bit 0 of the mask picks the default. With mask 1 the value is false whatever is passed,
        // and with mask 0 the argument is kept.
        this((defaultsMask & 1) != 0 ? false : notifyPageFinished);
    }

    public EmbedWebViewClient() {
        this(false, 1, null);
    }
}
