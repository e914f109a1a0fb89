/*
 * Singleton that sends one analytics event, "D_init_adsdk", with a single "what" parameter,
 * through the analyse object held by AdLogs.
 */
package unnamed;

import android.content.Context;

import androidx.collection.ArrayMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AdsSdkReporter {
   @NotNull
   public static final AdsSdkReporter INSTANCE;

   private final Context getAppContext() {
      return AppContext.INSTANCE.getApp();
   }

   public final void stDInitAdsdk(@NotNull String what) {
      Intrinsics.checkNotNullParameter(what, "what");
      // Each call builds its own map, so concurrent calls never share parameters.
      ArrayMap<String, String> stParams = new ArrayMap<>();
      stParams.put("what", what);
      AdLogs.INSTANCE.getAnalyse().sendEventMap("D_init_adsdk", stParams);
      stParams.clear();
   }

   static {
      INSTANCE = new AdsSdkReporter();
   }
}
