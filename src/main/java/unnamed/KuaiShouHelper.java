package unnamed;

import android.content.Context;

import com.kwad.sdk.KsAdSDK;
import com.kwad.sdk.SdkConfig;
import com.kwad.sdk.protocol.model.AdScene;

import java.util.concurrent.atomic.AtomicBoolean;
import org.jetbrains.annotations.NotNull;

/**
 * Starts the Kuaishou content SDK with the tab's app id (once) and loads the content page of the
 * tab's position code.
 */
public final class KuaiShouHelper {
    private static final AtomicBoolean inited = new AtomicBoolean(false);

    private KuaiShouHelper() {
    }

    /**
     * The page is loaded before it is handed out; a code that is not a number throws
     * NumberFormatException.
     */
    @NotNull
    public static ContentFragmentProvider getContentPage(@NotNull Context context, @NotNull String appId, @NotNull String code) {
        initSdk(context, appId);
        ContentPageViewModel page = new ContentPageViewModel(new AdScene(Long.parseLong(code)));
        page.load();
        return page;
    }

    private static void initSdk(Context context, String appId) {
        if (inited.compareAndSet(false, true)) {
            boolean ok = KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder().appId(appId).build());
            KuaishouAdManager.INSTANCE.getLog().i("ks sdk init " + ok + ". appId: " + appId);
            // a failed init may be tried again by the next page
            if (!ok) {
                inited.set(false);
            }
        }
    }
}
