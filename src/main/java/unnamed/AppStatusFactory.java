/*
 * Dagger factory that obtains AppStatus from AppModule2's provider method. get delegates to the
 * static provideAppStatus, which throws with the given message instead of handing out a null
 * result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStatusFactory implements Factory<AppStatus> {
    public final AppModule2 module;

    public AppStatusFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public AppStatus get() {
        return provideAppStatus(module);
    }

    public static AppStatusFactory create(AppModule2 module) {
        return new AppStatusFactory(module);
    }

    public static AppStatus provideAppStatus(AppModule2 instance) {
        return Preconditions.checkNotNull(
                instance.provideAppStatus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
