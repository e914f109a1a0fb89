/*
 * Measures elapsed time from raw double readings that a subclass supplies through readRawNow,
 * interpreted in the given unit. markNow captures one reading in a DoubleTimeMark with a zero
 * offset. That mark later converts (current reading minus start) into a Duration in the source's
 * unit and subtracts its offset. plus keeps the start and grows the offset, so a shifted mark
 * reports less elapsed time. For example, with unit MILLISECONDS, start 1000.0, now 1500.0 and
 * offset 100 ms, elapsedNow gives 400 ms.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.ExperimentalTime;
import kotlin.time.TimeMark;
import java.util.concurrent.TimeUnit;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalTime
public abstract class AbstractTimeSource implements TimeSource {
   @NotNull
   public final TimeUnit unit;

   @NotNull
   public final TimeUnit getUnit() {
      return this.unit;
   }

   public AbstractTimeSource(@NotNull TimeUnit unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      this.unit = unit;
   }

   public abstract double readRawNow();

   @Override
   @NotNull
   public TimeMark markNow() {
      return new AbstractTimeSource.DoubleTimeMark(this.readRawNow(), this, Duration.Companion.getZERO_UwyO8pc(), null);
   }

   public static final class DoubleTimeMark extends TimeMark {
      public final double startedAt;
      public final AbstractTimeSource source;
      public final double offset;

      @Override
      public double elapsedNow_UwyO8pc() {
         // The raw difference is rescaled by the source's current unit on every call, so
         // readRawNow must keep returning values in that same unit.
         return Duration.minus_LRDsOJo(DurationKt.toDuration(this.source.readRawNow() - this.startedAt, this.source.getUnit()), this.offset);
      }

      @Override
      @NotNull
      public TimeMark plus_LRDsOJo(double duration) {
         // A new mark is returned and this one is left unchanged; both still read from the same
         // source and start value.
         return new AbstractTimeSource.DoubleTimeMark(this.startedAt, this.source, Duration.plus_LRDsOJo(this.offset, duration), null);
      }

      public DoubleTimeMark(double startedAt, AbstractTimeSource source, double offset) {
         super();
         this.startedAt = startedAt;
         this.source = source;
         this.offset = offset;
      }

      public DoubleTimeMark(double startedAt, AbstractTimeSource source, double offset, DefaultConstructorMarker constructorMarker) {
         this(startedAt, source, offset);
      }
   }
}
