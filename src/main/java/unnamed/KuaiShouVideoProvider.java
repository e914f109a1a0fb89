/*
 * Registers a KuaiShouVideo implementation under the ARouter path "/kuaishouv/video", so other
 * modules can look it up by that path without a compile-time dependency. Building the content page
 * is delegated entirely to KuaiShouHelper, and init does nothing.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Describe: 快手短视频 Provider
 */

@Route(path = "/kuaishouv/video")
public final class KuaiShouVideoProvider implements KuaiShouVideo {

    @Override
    public void init(@Nullable Context context) {

    }

    @NonNull
    @Override
    public ContentFragmentProvider getContentPage(@NonNull Context context,
                                                  @NonNull String appId,
                                                  @NonNull String code) {
        // Parameters are null-checked and then passed through unchanged.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(code, "code");
        return KuaiShouHelper.getContentPage(context, appId, code);
    }
}
