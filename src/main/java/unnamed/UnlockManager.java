/*
 * Picks a lock-screen unlock style from the online config in steps a caller chains. getUnlockCtrl
 * reads the lock control from OnlineConfig's data, getUnlockConfig takes its style list, and
 * findUnlockStyle hands every style to a ProbabilityFinder with its getPerInt value and returns
 * the one findObj yields. Each failure throws an AdsException whose code marks the step: 11 and 12
 * for the control, 21 for the list, and 31 and 32 for the pick.
 */
package unnamed;

import com.tz.gg.appproxy.ProbabilityFinder;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.pipe.AdsException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnlockManager {
    @NotNull
    public static final UnlockManager INSTANCE = new UnlockManager();

    @NotNull
    public final LockScreenConfig.StyleConfig findUnlockStyle(@NotNull List<LockScreenConfig.StyleConfig> unlockStyles) throws AdsException {
        Intrinsics.checkNotNullParameter(unlockStyles, "unlockStyles");
        // An empty list is rejected with code 31 before any finder is built.
        if (unlockStyles.isEmpty()) {
            throw new AdsException(31, "findUnlockStyle error, unlockStyles is empty");
        }
        ProbabilityFinder finder = new ProbabilityFinder<LockScreenConfig.StyleConfig>();
        for (LockScreenConfig.StyleConfig style : unlockStyles) {
            int perInt = style.getPerInt();
            finder.add(new ProbabilityFinder.Option<LockScreenConfig.StyleConfig>(style), perInt);

        }
        // Any exception from findObj is rethrown as code 32 carrying its message, so callers only
        // handle AdsException.
        try {
            return (LockScreenConfig.StyleConfig) finder.findObj();
        } catch (Exception e) {
            throw new AdsException(32, "findUnlockStyle error," + e.getMessage());
        }
    }

    @NotNull
    public final List<LockScreenConfig.StyleConfig> getUnlockConfig(@NotNull LockScreenConfig olLockCtrl) throws AdsException {
        Intrinsics.checkNotNullParameter(olLockCtrl, "olLockCtrl");
        List<LockScreenConfig.StyleConfig> unlockStyle = olLockCtrl.getUnlockStyle();
        if (unlockStyle == null) {
            throw new AdsException(21, "getUnlockConfig error,unlockStyles is null");
        }
        return unlockStyle;
    }

    @NotNull
    public final LockScreenConfig getUnlockCtrl() throws AdsException {
        OnlineConfigData olData = OnlineConfig.INSTANCE.getOlData();
        if (olData == null) {
            throw new AdsException(11, "getUnlockCtrl error, olData is null");
        }
        LockScreenConfig lockCtl = olData.getLockCtl();
        if (lockCtl == null) {
            throw new AdsException(12, "getUnlockCtrl error,lockCtl is null");
        }
        return lockCtl;
    }
}
