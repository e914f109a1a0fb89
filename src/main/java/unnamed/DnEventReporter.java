/*
 * Forwards CoreAnalyse event callbacks to DNReport.reportEvent, choosing the overload by what
 * extra data comes with the event, after null-checking each reference argument.
 */
package unnamed;

import com.vimedia.core.kinetic.api.DNReport;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DnEventReporter implements CoreAnalyse {
   public final HashMap<String, String> extras = new HashMap<>(0);

   @Override
   public void nativeOnEvent(@NotNull String event) {
      // Throws a NullPointerException naming the parameter if event is null, so nothing is
      // reported for a null event.
      Intrinsics.checkNotNullParameter(event, "event");
      DNReport.reportEvent(event);
   }

   @Override
   public void nativeOnEventLabel(@NotNull String event, @NotNull String label) {
      // Both checks run before reporting, so a null label means nothing is sent.
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(label, "label");
      DNReport.reportEvent(event, label);
   }

   @Override
   public void nativeOnEventMap(@NotNull String event, @NotNull Map<String, String> map) {
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(map, "map");
      // An empty map is reported as a plain event, so DNReport never receives an empty map; for
      // example an empty map with event "start" becomes reportEvent("start").
      if (map.isEmpty()) {
         DNReport.reportEvent(event);
      } else {
         DNReport.reportEvent(event, map);
      }

   }

   @Override
   public void reportADEvent(@NotNull String sid, @NotNull String adType, @NotNull String openType, @NotNull String adPositionName, int count, int count2, @NotNull String param) {
      Intrinsics.checkNotNullParameter(sid, "sid");
      Intrinsics.checkNotNullParameter(adType, "adType");
      Intrinsics.checkNotNullParameter(openType, "openType");
      Intrinsics.checkNotNullParameter(adPositionName, "adPositionName");
      Intrinsics.checkNotNullParameter(param, "param");
   }
}
