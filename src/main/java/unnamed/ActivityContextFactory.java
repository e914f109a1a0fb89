/*
 * Dagger-style factory that yields a Context by asking the held BaiduSdkCateFeedsModule for its
 * activity and refusing a null result; get delegates to the static provideActivity, and create is
 * a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {
    public final BaiduSdkCateFeedsModule provider;

    public ActivityContextFactory(BaiduSdkCateFeedsModule provider) {
        this.provider = provider;
    }

    public static ActivityContextFactory create(BaiduSdkCateFeedsModule activityProvider) {
        return new ActivityContextFactory(activityProvider);
    }

    public static Context provideActivity(BaiduSdkCateFeedsModule activityProvider) {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null, so get never hands back null.
        return (Context) Preconditions.checkNotNull(activityProvider.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public Context get() {
        return provideActivity(this.provider);
    }
}
