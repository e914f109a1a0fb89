/*
 * WebViewClient that tracks whether the current page load hit an error and reports that flag when
 * the page finishes. A URL-override callback clears the mark before a navigation, a received
 * main-frame error sets it, and onPageFinished hands the mark to the onPageLoadStatus hook before
 * notifying the optional listener.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ErrorTrackingWebViewClient extends WebViewClient {
	@Nullable
	public WebViewClientListener callback;
	/**
	 * 0 means no error and any other value means one was seen; setErrorMark writes only 1 or 0.
	 */
	public int errorMark;

	public ErrorTrackingWebViewClient(@Nullable WebViewClientListener callback) {
		this.callback = callback;
	}

	@Nullable
	public final WebViewClientListener getCallback() {
		return this.callback;
	}

	public final void setCallback(@Nullable WebViewClientListener callback) {
		this.callback = callback;
	}

	public final boolean isError() {
		return this.errorMark != 0;
	}

	/**
	 * Called when a page has finished loading, with whether an error was seen.
	 */
	public void onPageLoadStatus(@Nullable WebView webView, @Nullable String url, boolean error) {
	}

	@Override
	public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
		super.onPageFinished(webView, url);
		// When either the view or the URL is null, both the hook and the listener are skipped.
		if (webView != null && url != null) {
			this.onPageLoadStatus(webView, url, this.isError());
			WebViewClientListener callback = this.callback;
			if (callback != null) {
				callback.webViewClientOnPageFinished(webView, url);
			}
		}
	}

	@Override
	public void onReceivedError(@Nullable WebView webView, int errorCode, @NotNull String description, @NotNull String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
		this.setErrorMark(true);
	}

	public final void setErrorMark(boolean error) {
		this.errorMark = error ? 1 : 0;
	}

	@Override
	public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable String url) {
		this.setErrorMark(false);
		// With a null view or URL, loading is reported as overridden (true) without consulting the
		// superclass.
		return view != null && url != null ? super.shouldOverrideUrlLoading(view, url) : true;
	}

	@Override
	@TargetApi(23)
	public void onReceivedError(@NotNull WebView webView, @NotNull WebResourceRequest req, @NotNull WebResourceError rerr) {
		// Sub-resource errors are ignored, so a failed image or script doesn't mark the page;
		// main-frame errors go to the superclass's older overload and set the mark.
		if (req.isForMainFrame()) {
			super.onReceivedError(webView, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
			this.setErrorMark(true);
		}

	}

	@Override
	@TargetApi(24)
	public boolean shouldOverrideUrlLoading(@Nullable WebView webView, @Nullable WebResourceRequest request) {
		this.setErrorMark(false);
		return super.shouldOverrideUrlLoading(webView, request);
	}
}
