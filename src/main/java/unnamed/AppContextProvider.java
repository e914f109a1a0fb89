/*
 * Static accessor that returns the application Context held by AppContext, read afresh on each
 * call.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;


public final class AppContextProvider {
    @NotNull
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    @JvmStatic
    @NotNull
    public static final Context get() {
        return AppContext.INSTANCE.getApp();
    }

}
