/*
 * Dagger factory that asks the held AppModule for a Context on every get call. Nothing is cached,
 * and a null result is rejected.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory2 implements Factory<Context> {

    public final AppModule module;

    public ActivityContextFactory2(AppModule module) {
        this.module = module;
    }

    public static ActivityContextFactory2 create(AppModule module) {
        return new ActivityContextFactory2(module);
    }

    public static Context provideActivity(AppModule module) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when
        // provideActivity returns null, so a null never reaches an injected field.
        return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideActivity(module);
    }
}
