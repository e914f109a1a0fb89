/*
 * Supplies the count-limit recorder with a daily limit and an interval rule taken from the online
 * config's lock-screen section. Fixed fallbacks apply when the config or that section is not
 * loaded.
 */
package unnamed;

import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.zz.unlock.CountLimitRecorder;
import org.jetbrains.annotations.NotNull;

/**
 * 锁屏频次控制, 需要读取服务端配置.
 */
public final class LockConfigCountLimit extends CountLimitRecorder.LimitConfig {
    @Override
    public int getDailyCountLimit() {
        OnlineConfigData olData = OnlineConfig.INSTANCE.getOlData();
        if (olData != null) {
            LockScreenConfig lockCtl = olData.getLockCtl();
            if (lockCtl != null) {
                return lockCtl.getHomeTotalLimitCount();
            }
        }

        // Fallback of 50 when the online config or its lock section is absent.
        return 50;
    }

    @Override
    @NotNull
    public String getLimitRule() {
        OnlineConfigData olData = OnlineConfig.INSTANCE.getOlData();
        if (olData != null) {
            LockScreenConfig lockCtl = olData.getLockCtl();
            if (lockCtl != null) {
                String homeInterval = lockCtl.getHomeInterval();
                if (homeInterval != null) {
                    return homeInterval;
                }
            }
        }

        // Empty rule when the config, the section or the interval is missing.
        return "";
    }
}
