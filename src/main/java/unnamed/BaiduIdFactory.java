/*
 * Dagger factory that supplies the String from BaiduSdkCateFeedsModule.provideBaiduId. Both get()
 * and the static provideBaiduId call the module on each request and reject a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiduIdFactory implements Factory<String> {

    public final BaiduSdkCateFeedsModule module;

    public BaiduIdFactory(BaiduSdkCateFeedsModule activityProvider) {
        this.module = activityProvider;
    }

    public static BaiduIdFactory create(BaiduSdkCateFeedsModule activityProvider) {
        return new BaiduIdFactory(activityProvider);
    }

    public static String provideBaiduId(BaiduSdkCateFeedsModule activityProvider) {
        String provideBaiduId = activityProvider.provideBaiduId();
        // A null from the module throws with this message instead of being injected.
        Preconditions.checkNotNull(provideBaiduId, "Cannot return null from a non-@Nullable @Provides method");
        return provideBaiduId;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public String get() {
        return provideBaiduId(this.module);
    }
}
