/*
 * A time source that is moved by hand for tests. read returns the current nanosecond count, and
 * plusAssign adds a Duration to it. plusAssign throws IllegalStateException instead of letting the
 * count overflow.
 */
package unnamed;

import kotlin.time.ExperimentalTime;
import kotlin.time.Duration;
import java.util.concurrent.TimeUnit;
import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalTime
public final class TestTimeSource extends AbstractLongTimeSource {
   public long reading;

   public TestTimeSource() {
      super(TimeUnit.NANOSECONDS);
   }

   private final void throwOverflow(double value) {
      throw new IllegalStateException("TestTimeSource will overflow if its reading " + this.reading + "ns is advanced by " + Duration.toString_impl(value) + ".");
   }

   @Override
   public long read() {
      return this.reading;
   }

   public final void plusAssign_LRDsOJo(double duration) {
      // Because the unit is NANOSECONDS, delta is the duration in nanoseconds and may have a
      // fractional part or lie beyond the long range.
      double delta = Duration.toDouble_impl(duration, this.getUnit());
      long longDelta = (long) delta;
      long newReading;
      // A double-to-long cast saturates, so MIN_VALUE or MAX_VALUE means the delta may not fit a
      // long. Example: a reading of Long.MAX_VALUE - 5 advanced by 10ns turns negative and throws.
      if (longDelta != Long.MIN_VALUE && longDelta != Long.MAX_VALUE) {
         long current = this.reading;
         newReading = current + longDelta;
         // both operands share a sign but the sum does not: the long addition overflowed
         if ((longDelta ^ current) >= 0L && (current ^ newReading) < 0L) {
            this.throwOverflow(duration);
         }
      } else {
         // the delta does not fit a long, so add in double precision
         double sum = this.reading + delta;
         if (sum > Long.MAX_VALUE || sum < Long.MIN_VALUE) {
            this.throwOverflow(duration);
         }
         newReading = (long) sum;
      }

      this.reading = newReading;
   }
}
