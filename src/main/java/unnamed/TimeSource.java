/*
 * Interface for sources that produce time marks. Monotonic forwards markNow and toString to the
 * shared MonotonicTimeSource singleton, and the companion constant holds an empty holder object.
 * The annotations flag it as experimental and available since Kotlin 1.3.
 */
package unnamed;

import kotlin.time.ExperimentalTime;
import kotlin.time.TimeMark;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

@ExperimentalTime
@SinceKotlin(version = "1.3")
public interface TimeSource {
   @NotNull
   TimeSourceCompanion Companion = TimeSourceCompanion.instance;

   @NotNull
   TimeMark markNow();

   public static final class Monotonic implements TimeSource {
      @NotNull
      public static final TimeSource.Monotonic INSTANCE = new TimeSource.Monotonic();
      /**
       * A final reference to the same singleton that toString reads directly, so both methods
       * describe one source.
       */
      public final MonotonicTimeSource source = MonotonicTimeSource.INSTANCE;

      @Override
      @NotNull
      public TimeMark markNow() {
         return this.source.markNow();
      }

      @Override
      @NotNull
      public String toString() {
         return MonotonicTimeSource.INSTANCE.toString();
      }
   }

   public static final class TimeSourceCompanion {
      public static final TimeSource.TimeSourceCompanion instance = new TimeSource.TimeSourceCompanion();
   }
}
