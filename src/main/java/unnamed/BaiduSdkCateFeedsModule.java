/*
 * Dagger module that hands out values fixed when it is constructed. Only the activity context is
 * read on demand, from the activity provider, each time it is requested.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The module of one category's Baidu CPU news feed: the category (channel) id, the activity it
 * shows in, and the Baidu app id.
 */
@Module
public final class BaiduSdkCateFeedsModule {
    public final String cateTab;
    public final ActivityProvider activityProvider;
    public final String baiduId;

    public BaiduSdkCateFeedsModule(@NotNull String cateTab, @NotNull ActivityProvider activityProvider, @NotNull String baiduId) {
        // A null argument fails here with an exception naming the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(cateTab, "cateTab");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(baiduId, "baiduId");
        this.cateTab = cateTab;
        this.activityProvider = activityProvider;
        this.baiduId = baiduId;
    }

    @Provides
    @NotNull
    public final String provideCateTab() {
        return this.cateTab;
    }

    @Provides
    @NotNull
    public final Context provideActivity() {
        // The context is not stored in the module, so injection gets whatever the provider returns
        // at that moment.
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
