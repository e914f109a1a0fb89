package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The module of the Baidu CPU news feed without a category: the activity it shows in and the
 * Baidu app id. Its channel is the empty one, which the loader reads as its default channel.
 */
@Module
public final class AppModule {
    public final ActivityProvider activityProvider;
    public final String baiduId;

    public AppModule(@NotNull ActivityProvider activityProvider, @NotNull String baiduId) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(baiduId, "baiduId");
        this.activityProvider = activityProvider;
        this.baiduId = baiduId;
    }

    @Provides
    @NotNull
    public final String provideCateTab() {
        return "";
    }

    @Provides
    @NotNull
    public final Context provideActivity() {
        return this.activityProvider.getContext();
    }

    @Provides
    @NotNull
    public final ActivityProvider provideActivityProvider() {
        return this.activityProvider;
    }

    @Provides
    @NotNull
    public final String provideBaiduId() {
        return this.baiduId;
    }
}
