package unnamed;

import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.CharProgressionIterator;
import kotlin.collections.CharIterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CharProgression implements Iterable<Character>, KMappedMarker {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final char first;
    public final char last;
    public final int step;

    /**
     * Step must be non-zero and not Int.MIN_VALUE, because toString negates a negative step.
     */
    public CharProgression(char start, char endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // last is taken from getProgressionLastElement, not endInclusive, so it can differ from
        // endInclusive.
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof CharProgression) {
            // All empty ranges are equal regardless of their bounds or step.
            if (!this.isEmpty() || !((CharProgression) other).isEmpty()) {
                CharProgression ch = (CharProgression) other;
                return this.first == ch.first && this.last == ch.last && this.step == ch.step;
            }

            return true;
        } else {
            return false;
        }
    }

    public final char getFirst() {
        return this.first;
    }

    public final char getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public int hashCode() {
        // Empty ranges hash to -1, which keeps hashCode consistent with equals treating them as
        // equal.
        return this.isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
    }

    public boolean isEmpty() {
        // A forward range is empty when first is after last. A backward range is empty when first
        // is before last.
        return this.step > 0 ? Intrinsics.compare(this.first, this.last) > 0 : Intrinsics.compare(this.first, this.last) < 0;
    }

    @Override
    @NotNull
    public String toString() {
        return this.step > 0 ? "" + this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + -this.step;
    }

    @Override
    @NotNull
    public CharIterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

    /**
     * Companion object for [CharProgression].
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Creates char range from the specified [start] to the specified [endInclusive] values with the non-zero [step].
         */
        @NotNull
        public final CharProgression fromClosedRange(char start, char endInclusive, int step) {
            return new CharProgression(start, endInclusive, step);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
