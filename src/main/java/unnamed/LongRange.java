/*
 * Represents a closed range of longs with step 1, built on Kotlin's LongProgression, whose first
 * and last values serve as the bounds. contains checks both ends inclusively, and a range whose
 * first exceeds its last is empty. All empty ranges count as equal and share one hash code, and a
 * single shared EMPTY instance is exposed through the companion.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongProgression;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LongRange extends LongProgression implements ClosedRange {
    public static final Companion Companion = new Companion(null);
    /**
     * Start 1 above end 0 makes first greater than last, which is what isEmpty tests.
     */
    public static final LongRange EMPTY = new LongRange(1, 0);

    public  static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final LongRange getEMPTY() {
            return EMPTY;
        }
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public Long getEndInclusive() {
        return Long.valueOf(getLast());
    }

    @Override
    public Long getStart() {
        return Long.valueOf(getFirst());
    }

    @Override
    public boolean contains(Comparable comparable) {
        // The generic overload assumes a Number; any other Comparable throws ClassCastException
        // during the cast.
        return contains(((Number) comparable).longValue());
    }

    public boolean contains(long value) {
        // Both ends are inclusive: 3..5 contains 3 and 5, while 1..0 contains nothing, since no
        // value is both at least 1 and at most 0.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    public boolean equals(@Nullable Object obj) {
        if (obj instanceof LongRange) {
            // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0, matching
            // the shared hash of -1.
            if (isEmpty() && ((LongRange) obj).isEmpty()) {
                return true;
            }
            LongRange longRange = (LongRange) obj;
            if (getFirst() == longRange.getFirst()) {
                if (getLast() == longRange.getLast()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each bound's high 32 bits are XORed into its low bits, then combined as 31*first+last
        // and truncated to int; 1..3 gives 31*1+3 = 34.
        return (int) (((getFirst() ^ (getFirst() >>> 32)) * 31) + (getLast() ^ (getLast() >>> 32)));
    }

    @Override
    public String toString() {
        // Prints bounds as stored, so EMPTY shows "1..0".
        return getFirst() + ".." + getLast();
    }
}
