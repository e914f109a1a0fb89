/*
 * Range helpers. They check that a step is positive, test whether a range holds a possibly-null
 * value, and build ranges from comparable, double or float bounds.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public class RangesKt {

   /**
    * Throws IllegalArgumentException when the flag is false. With a step of 0, the message reads
    * "Step must be positive, was: 0."
    */
   public static final void checkStepIsPositive(boolean $this$checkStepIsPositive, @NonNull Number step) {
      Intrinsics.checkNotNullParameter(step, "step");
      if (!$this$checkStepIsPositive) {
         throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
      }
   }

   @SinceKotlin(version = "1.3")
   @MethodMarker2
   public static final <T, R extends Iterable<? extends T> & ClosedRange<T>> boolean containsValue(R $this$contains, T value) {
      Intrinsics.checkNotNullParameter($this$contains, "$this$contains");
      // A null value returns false without asking the range. Otherwise the range's own contains
      // decides.
      return value != null && ((ClosedRange) $this$contains).contains((Comparable) value);
   }


   @NonNull
   public static final <T extends Comparable<? super T>> ClosedRange<T> rangeTo(@NonNull T $this$rangeTo, @NonNull T that) {
      Intrinsics.checkNotNullParameter($this$rangeTo, "$this$rangeTo");
      Intrinsics.checkNotNullParameter(that, "that");
      // The bounds are stored as given; no check is made that the start is not greater than the
      // end.
      return new ComparableRange<T>($this$rangeTo, that);
   }

   @SinceKotlin(
         version = "1.1"
   )
   @NonNull
   public static final ComparableClosedRange<Double> rangeTo(final double $this$rangeTo, double that) {
      return new DoubleRange($this$rangeTo, that);
   }

   @SinceKotlin(
         version = "1.1"
   )
   @NonNull
   public static final ComparableClosedRange<Float> rangeTo(float $this$rangeTo, float that) {
      return new FloatRange($this$rangeTo, that);
   }
}
