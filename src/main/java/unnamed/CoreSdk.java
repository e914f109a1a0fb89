package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tz.gg.core.AppCoreExtensions;

/**
 * 开放应用信息给别的组件
 */
public interface CoreSdk extends SdkBase {
    void init(@NonNull2 Context context);

    void setCfgLoadedCallback(@NonNull2 CfgResultCallback cb);

    int getNetState();

    @NonNull2
    String getAppName();

    @NonNull2
    String getAppVersion();

    @NonNull2
    String getPackageName();

    @NonNull2
    String getAppId();

    @NonNull2
    String getAppKey();

    @NonNull2
    String getChannel();

    @NonNull2
    String getDeviceId();

    @NonNull2
    String getOaid();

    @Nullable2
    String getGameConfig();

    @NonNull2
    String getLsn();

    @NonNull2
    String getPreLsn();

    @NonNull2
    String getProjectId();

    @Nullable2
    AdConfig getAdConfig();

    @Nullable2
    String getAdCfgRawContent();

    @Nullable2
    ConfigSource getMmConfig();

    @Nullable2
    XyxConfig getXyxConfig();

    @NonNull2
    CoreAnalyse getCoreAnalyse();

    @NonNull2
    CfgStateChecker getCfgStateChecker();

    @NonNull2
    AdConfig createFromXml(@NonNull2 String content);

    void updateAdConfig();

    void updateMMChl();

    void updateXYXCfg();

    void commitAnalyse();

    void onCreate(@Nullable2 Activity activity);

    void onResume(@Nullable2 Activity activity);

    void onPause(@Nullable2 Activity activity);

    @NonNull2
    AppCoreExtensions getCoreExtensions();

    /**
     * Receives the updates and cfgs counts once config loading reports its result.
     */
    public static interface CfgResultCallback {
        void onCfgResult(int updates, int cfgs);
    }

    /**
     * Fallback bodies for CoreSdk. getPreLsn defaults to the current lsn, and getCoreExtensions
     * defaults to the shared none instance.
     */
    public final static class CoreSdkDefaults {
        @NonNull2
        public static String getPreLsn(@NonNull2 CoreSdk sdk) {
            return sdk.getLsn();
        }

        @NonNull2
        public static AppCoreExtensions getCoreExtensions(@NonNull2 CoreSdk sdk) {
            return AppCoreExtensions.Companion.getNone();
        }
    }
}
