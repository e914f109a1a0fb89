/*
 * Unlock-screen ad style that builds a fragment from an activity ad entry and shapes the dialog
 * hosting it. createFragment reads the xyx configuration from AppProxy, finds the ad metadata for
 * the style named in the lock-screen style config, and passes that metadata with a
 * FlowPathConsumer to UnlockAdTemp1Fragment. The consumer reports the fragment's ad states with
 * the flow path built from this style's params. customStyle places the hosting dialog at the
 * bottom.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;

import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.config.bean.FlowPath;
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnlockAdStyle implements AdFragmentFactory {
    @NotNull
    public final AdStyleFactory.StyleParams params;

    public UnlockAdStyle(@NotNull AdStyleFactory.StyleParams styleParams) {
        Intrinsics.checkNotNullParameter(styleParams, "params");
        this.params = styleParams;
    }

    @Override
    @NotNull
    public AdStyleFactory.StyleParams getParams() {
        return this.params;
    }

    @Override
    @Nullable
    public Fragment createFragment(@NotNull LockScreenConfig.StyleConfig styleConfig, @NotNull AdContext adContext) {
        Intrinsics.checkNotNullParameter(styleConfig, "lkStyle");
        Intrinsics.checkNotNullParameter(adContext, "rcb");
        PositionItemProvider xyxConfig = AppProxy.INSTANCE.getXyxConfig();
        // If either the configuration or the ad metadata is missing, the method logs a warning and
        // returns null, so callers must handle a null fragment.
        if (xyxConfig == null) {
            AppLogger.INSTANCE.getUnLog().w("ActivityAdStyle.createFragment error, xyxConfig is null");
            return null;
        }
        AdMeta findAct = xyxConfig.findAct(styleConfig.getStyle());
        if (findAct == null) {
            AppLogger.INSTANCE.getUnLog().w("ActivityAdStyle.createFragment error, adMeta is null");
            return null;
        }
        // buildFlowPath is called once per createFragment call, and its result goes only to this
        // fragment's consumer.
        FlowPath buildFlowPath = getParams().buildFlowPath();
        return UnlockAdTemp1Fragment.Companion.newInstance(findAct, new FlowPathConsumer<>(buildFlowPath));
    }

    @Override
    public void customStyle(@NotNull WbDialogLauncher.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The dialog sits at the bottom with zero padding and can be cancelled.
        builder.setGravity(Gravity.BOTTOM).setPadding(0, 0, 0, 0).setCancelable(true);
    }
}
