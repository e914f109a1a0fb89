package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CharRange extends CharProgression implements ClosedRange {
   @NotNull
   public static final CharRange.Companion Companion = new CharRange.Companion((DefaultConstructorMarker)null);
   @NotNull
   public static final CharRange EMPTY = new CharRange('\u0001', '\u0000');

   public CharRange(char start, char endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public boolean contains(Comparable value) {
      return this.contains(((Character) value).charValue());
   }

   @Override
   @NotNull
   public Character getStart() {
      return this.getFirst();
   }

   @Override
   @NotNull
   public Character getEndInclusive() {
      return this.getLast();
   }

   public boolean contains(char value) {
      return Intrinsics.compare(this.getFirst(), value) <= 0 && Intrinsics.compare(value, this.getLast()) <= 0;
   }

   @Override
   public boolean isEmpty() {
      return Intrinsics.compare(this.getFirst(), this.getLast()) > 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof CharRange) {
         if (this.isEmpty() && ((CharRange)other).isEmpty()) {
            return true;
         } else {
            return this.getFirst() == ((CharRange)other).getFirst() && this.getLast() == ((CharRange)other).getLast();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   @NotNull
   public String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @NotNull
      public final CharRange getEMPTY() {
         return CharRange.EMPTY;
      }
   }
}
