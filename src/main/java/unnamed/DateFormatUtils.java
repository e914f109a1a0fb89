/*
 * Converts epoch-millisecond timestamps to Date and formats dates with the pattern "yyyy--MM-dd";
 * the long overload wraps the value in a Date and delegates.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DateFormatUtils {
   @NotNull
   public static final String formatDateYMD(long $this$formatDateYMD) {
      return formatDateYMD(new Date($this$formatDateYMD));
   }

   @NotNull
   public static final Date toDate(long $this$toDate) {
      return new Date($this$toDate);
   }

   @NotNull
   public static final String formatDateYMD(@NotNull Date $this$formatDateYMD) {
      Intrinsics.checkNotNullParameter($this$formatDateYMD, "$this$formatDateYMD");
      // Produces a four-digit year, two hyphens, a two-digit month, a hyphen and a two-digit day,
      // in the default locale and time zone. A new formatter per call avoids sharing
      // SimpleDateFormat across threads.
      String formatted = new SimpleDateFormat("yyyy--MM-dd").format($this$formatDateYMD);
      Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(\"yyyy--MM-dd\").format(this)");
      return formatted;
   }
}
