/*
 * Dagger factory that supplies an ActivityProvider by calling the module's
 * provideActivityProvider. Both get() and the static helper take the same path. Dagger's
 * checkNotNull throws if the module returns null, so a null provider never reaches callers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory2 implements Factory<ActivityProvider> {
    public final AppModule module;

    public ActivityProviderFactory2(AppModule module) {
        this.module = module;
    }

    public static ActivityProviderFactory2 create(AppModule module) {
        return new ActivityProviderFactory2(module);
    }

    public static ActivityProvider provideActivityProvider(AppModule module) {
        return (ActivityProvider) Preconditions.checkNotNull(module.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityProvider get() {
        return provideActivityProvider(this.module);
    }
}
