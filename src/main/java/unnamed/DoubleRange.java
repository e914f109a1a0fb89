/*
 * Closed interval of doubles whose bounds are both inclusive. The primitive overloads do the work,
 * and the boxed ones unbox and delegate to them. A range counts as empty whenever start <=
 * endInclusive is false, and that test drives equality and hashing.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleRange implements ClosedFloatingPointRange<Double> {
    public final double start;
    public final double endInclusive;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Double a, Double b) {
        return lessThanOrEquals(a.doubleValue(), b.doubleValue());
    }

    @Override
    public boolean contains(Double value) {
        // Unboxes, so a null value throws NullPointerException.
        return contains(value.doubleValue());
    }

    public boolean lessThanOrEquals(double a, double b) {
        return a <= b;
    }

    public boolean contains(double value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof DoubleRange)) {
            return false;
        } else {
            // Any two empty ranges are equal whatever their bounds, so 3.0..1.0 equals 9.0..0.0;
            // otherwise both bounds must match.
            return this.isEmpty() && ((DoubleRange)other).isEmpty() ? true : this.start == ((DoubleRange)other).start
                    && this.endInclusive == ((DoubleRange)other).endInclusive;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which agrees with equals treating all empty ranges
        // alike.
        return this.isEmpty() ? -1 : Double.valueOf(this.start).hashCode() * 31 + Double.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound, which fails every comparison, makes the range
        // empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    @Override
    @NotNull
    public Double getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    @NotNull
    public Double getStart() {
        return this.start;
    }
}
