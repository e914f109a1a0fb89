/*
 * Declares what a core SDK exposes to other components: activity lifecycle callbacks, app and
 * device identity strings, loaded configs and the calls that refresh them. setCfgLoadedCallback
 * registers a CfgResultCallback for config results, and CoreSdkDefaults supplies fallback bodies
 * for two of the getters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tz.gg.core.AppCoreExtensions;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 开放应用信息给别的组件
 */
public interface CoreSdk extends SdkBase {
    void init(@NotNull Context context);

    void setCfgLoadedCallback(@NotNull CfgResultCallback cb);

    int getNetState();

    @NotNull
    String getAppName();

    @NotNull
    String getAppVersion();

    @NotNull
    String getPackageName();

    @NotNull
    String getAppId();

    @NotNull
    String getAppKey();

    @NotNull
    String getChannel();

    @NotNull
    String getDeviceId();

    @NotNull
    String getOaid();

    @Nullable
    String getGameConfig();

    @NotNull
    String getLsn();

    @NotNull
    String getPreLsn();

    @NotNull
    String getProjectId();

    @Nullable
    AdConfig getAdConfig();

    @Nullable
    String getAdCfgRawContent();

    @Nullable
    ConfigSource getMmConfig();

    @Nullable
    XyxConfig getXyxConfig();

    @NotNull
    CoreAnalyse getCoreAnalyse();

    @NotNull
    CfgStateChecker getCfgStateChecker();

    @NotNull
    AdConfig createFromXml(@NotNull String content);

    void updateAdConfig();

    void updateMMChl();

    void updateXYXCfg();

    void commitAnalyse();

    void onCreate(@Nullable Activity activity);

    void onResume(@Nullable Activity activity);

    void onPause(@Nullable Activity activity);

    @NotNull
    AppCoreExtensions getCoreExtensions();

    /**
     * Callback passed to setCfgLoadedCallback; onCfgResult delivers two int counts.
     */
    public static interface CfgResultCallback {
        void onCfgResult(int updates, int cfgs);
    }

    /**
     * Static fallbacks that take the SDK as an argument, so an implementation can delegate to
     * them.
     */
    public final static class CoreSdkDefaults {
        @NotNull
        public static String getPreLsn(@NotNull CoreSdk sdk) {
            // With no separate value, the current lsn is reported as the previous one.
            return sdk.getLsn();
        }

        @NotNull
        public static AppCoreExtensions getCoreExtensions(@NotNull CoreSdk sdk) {
            // The default offers no extensions and returns the shared none instance.
            return AppCoreExtensions.Companion.getNone();
        }
    }
}
