/*
 * Process-wide holder that initializes DPSdk at most once at a time, publishes the result, and
 * builds news wrappers. initSdk is guarded by the atomic isInited flag. It builds a config from
 * the given partner, key and app id with a completion listener, then starts init on the
 * application context. The listener posts true or false to liveInited and, on failure, reopens the
 * guard so that a later initSdk call can retry. getNews builds a ToutiaoNewsWrapImpl2 from six ad
 * code ids.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.dravarex.ads.toutiao.news.ToutiaoNewsWrapImpl2;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

public final class ToutiaoNewsHolder {
    @NotNull
    public static final ToutiaoNewsHolder INSTANCE = new ToutiaoNewsHolder();
    @NotNull
    public static final String FRAGMENT_TAG = "ToutiaoNewsFragment";
    /**
     * Becomes true on the first initSdk call before init completes, so repeated or concurrent
     * calls are skipped even while the SDK is still starting. It only returns to false when
     * initialization reports failure.
     */
    public static final AtomicBoolean isInited = new AtomicBoolean(false);
    /**
     * Has no value until the first result is posted; postValue lets the listener publish from any
     * thread.
     */
    public static final MutableLiveData<Boolean> liveInited = new MutableLiveData<>();

    @JvmStatic
    public static final void initSdk(@NotNull final Context appCtx, @NotNull final String partner, @NotNull final String secureKey, @NotNull final String appId, boolean debug) {
        Intrinsics.checkNotNullParameter(appCtx, "context");
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(secureKey, "secureKey");
        Intrinsics.checkNotNullParameter(appId, "appId");
        // compareAndSet lets only one caller move the flag from false to true, so two threads
        // calling at once produce one DPSdk.init.
        if (isInited.compareAndSet(false, true)) {
            DPSdkConfig dpConf = new DPSdkConfig.Builder().debug(debug).needInitAppLog(false).partner(partner).secureKey(secureKey).appId(appId).initListener(new DPSdkConfig.InitListener() {
                @Override // com.bytedance.sdk.dp.DPSdkConfig.InitListener
                public final void onInitComplete(boolean result) {
                    // the secure key is masked so it never reaches the log
                    String params = "partner: " + partner + ", sec: ***, appId: " + appId;
                    if (!result) {
                        VLog.Logger log = ToutiaoNewsHolder.INSTANCE.getLog();
                        log.e("DPHolder(" + DPSdk.getVersion() + ") init result=" + result + ". [" + params + ']');
                        // With the guard reopened, the next initSdk call builds a new config and
                        // calls DPSdk.init again with whatever arguments it receives.
                        ToutiaoNewsHolder.isInited.compareAndSet(true, false);
                        ToutiaoNewsHolder.liveInited.postValue(false);
                        return;
                    }
                    VLog.Logger log = ToutiaoNewsHolder.INSTANCE.getLog();
                    log.i("DPHolder(" + DPSdk.getVersion() + ") init ok result=" + result + ". [" + params + ']');
                    ToutiaoNewsHolder.liveInited.postValue(true);
                }
            }).build();
            // Passing the application context means an Activity given as appCtx is not what the
            // SDK receives.
            DPSdk.init(appCtx.getApplicationContext(), dpConf);
        }
    }

    @NotNull
    public final VLog.Logger getLog() {
        // A scoped logger is looked up on every call rather than cached.
        VLog.Logger scoped = VLog.scoped("ToutiaoNews");
        Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"ToutiaoNews\")");
        return scoped;
    }

    @NotNull
    public final LiveData<Boolean> getLiveInited() {
        // Exposed as LiveData, a type with no public setter, so callers can observe but not post.
        return liveInited;
    }

    @NotNull
    public final ToutiaoNewsWrapImpl2 getNews(@NotNull String adNewsListCodeId, @NotNull String adNewsFirstCodeId, @NotNull String adNewsSecondCodeId, @NotNull String adVideoFirstCodeId, @NotNull String adVideoSecondCodeId, @NotNull String adRelatedCodeId) {
        Intrinsics.checkNotNullParameter(adNewsListCodeId, "adNewsListCodeId");
        Intrinsics.checkNotNullParameter(adNewsFirstCodeId, "adNewsFirstCodeId");
        Intrinsics.checkNotNullParameter(adNewsSecondCodeId, "adNewsSecondCodeId");
        Intrinsics.checkNotNullParameter(adVideoFirstCodeId, "adVideoFirstCodeId");
        Intrinsics.checkNotNullParameter(adVideoSecondCodeId, "adVideoSecondCodeId");
        Intrinsics.checkNotNullParameter(adRelatedCodeId, "adRelatedCodeId");
        ToutiaoNewsWrapImpl2 news = new ToutiaoNewsWrapImpl2(adNewsListCodeId, adNewsFirstCodeId, adNewsSecondCodeId, adVideoFirstCodeId, adVideoSecondCodeId, adRelatedCodeId);
        // Widget setup runs here before the wrapper is returned, so callers need not call it
        // themselves.
        news.initWidgets$toutiaoNews_release();
        return news;
    }
}
