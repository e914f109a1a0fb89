/*
 * Registered at a routing path, this service hands out WebView client listeners by key. The key
 * "lock" gets an EmbedWebViewClient, and every other key gets a listener whose callbacks only
 * check their arguments for null. init does nothing, and the companion holds no state.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.web.WebViewInterruptServer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/pipeext/web/interrupt")
public final class WebViewInterruptServiceImpl implements WebViewInterruptServer {

    @NotNull
    public static final String KEY_LOCK = "lock";
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void init(@Nullable Context context) {

    }

    @NotNull
    @Override
    public WebViewClientListener createInterrupt(@NotNull String key) {
        // A null key throws here, naming the parameter, before the string switch is reached.
        Intrinsics.checkNotNullParameter(key,"key");
        WebViewClientListener webViewClientListener;
        switch (key) {
            case KEY_LOCK: {
                // These arguments fit Kotlin's synthetic default-argument constructor, where mask
                // 1 asks for the first parameter's default value in place of the false given.
                webViewClientListener = new EmbedWebViewClient(false, 1, null);
                break;
            }
            default: {
                // Unknown keys never produce null. Callers get a listener that ignores every
                // event.
                webViewClientListener = new NoOpWebViewInterrupt();
            }
        }

        return webViewClientListener;
    }

    /**
     * Both callbacks reject null arguments and then return without touching the WebView.
     */
    public static final class NoOpWebViewInterrupt implements WebViewClientListener {

        @Override
        public void onConfigureWebView(@NotNull Context context, @NotNull LifecycleOwner owner, @NotNull WebView webView) {
            Intrinsics.checkNotNullParameter(context,"context");
            Intrinsics.checkNotNullParameter(owner,"owner");
            Intrinsics.checkNotNullParameter(webView,"webView");

        }

        @Override
        public void webViewClientOnPageFinished(@NotNull WebView view, @NotNull String url) {
            Intrinsics.checkNotNullParameter(view,"view");
            Intrinsics.checkNotNullParameter(url,"url");
        }

    }

    /**
     * Holds no state. The marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
