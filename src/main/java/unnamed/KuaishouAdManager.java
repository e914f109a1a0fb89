package unnamed;

import com.dn.vi.app.cm.log.VLog;
import org.jetbrains.annotations.NotNull;

/**
 * The Kuaishou content module's log.
 */
public final class KuaishouAdManager {
    @NotNull
    public static final KuaishouAdManager INSTANCE = new KuaishouAdManager();

    private KuaishouAdManager() {
    }

    @NotNull
    public final VLog.Logger getLog() {
        return VLog.scoped("kuaishou");
    }
}
