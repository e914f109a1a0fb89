/*
 * Iterates an unsigned long progression from first to last in steps of step, comparing the
 * endpoints as unsigned values. The hasRemaining and nextValue fields carry the iteration state
 * between calls.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.ULong;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
@SinceKotlin(
   version = "1.3"
)
public final class ULongProgressionIterator extends ULongIterator {
   public final long last;
   public boolean hasRemaining;
   public final long step;
   public long nextValue;

   public ULongProgressionIterator(long first, long last, long step) {
      this.last = last;
      int ulongCompare = UnsignedKt.ulongCompare(first, last);
      // A positive step needs first <= last and a non-positive one needs first >= last; otherwise
      // the iterator starts empty, e.g. first 5, last 2, step 1 yields nothing.
      this.hasRemaining = step > 0L ? ulongCompare <= 0 : ulongCompare >= 0;
      this.step = ULong.constructor_impl(step);
      this.nextValue = !this.hasRemaining ? this.last : first;
   }

   @Override
   public boolean hasNext() {
      return this.hasRemaining;
   }

   @Override
   public long nextULong_s_VKNKU() {
      long value = this.nextValue;
      // Returning last clears hasRemaining, so a further call throws NoSuchElementException; e.g.
      // 1 to 3 with step 1 yields 1, 2, 3.
      if (value == this.last) {
         if (this.hasRemaining == true) {
            this.hasRemaining = false;
         } else {
            throw new java.util.NoSuchElementException();
         }
      } else {
         this.nextValue = ULong.constructor_impl(this.step + value);
      }

      return value;
   }

   public ULongProgressionIterator(long first, long last, long step, DefaultConstructorMarker $constructor_marker) {
      this(first, last, step);
   }
}
