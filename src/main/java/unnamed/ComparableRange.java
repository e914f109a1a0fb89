/*
 * Represents a closed range between two comparable bounds under the Kotlin ClosedRange contract,
 * so membership and emptiness come from that interface's default logic. Equality and hashing treat
 * every empty range as the same value, while non-empty ranges compare by both bounds.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ComparableRange<T extends Comparable<? super T>> implements ClosedRange<T> {

    @NotNull
    public final T endInclusive;

    @NotNull
    public final T start;

    public ComparableRange(@NotNull T start, @NotNull T endInclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endInclusive, "endInclusive");
        this.endInclusive = endInclusive;
        this.start = start;
    }

    @Override
    public boolean contains(@NotNull T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The default check tests start <= value <= endInclusive with compareTo, so for 1..5 the
        // value 5 is inside and 6 is not.
        return ClosedRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof ComparableRange) {
            // The bound comparison is skipped only when both ranges are empty, so 5..1 equals 9..3
            // even though their bounds differ.
            if (!isEmpty() || !((ComparableRange) other).isEmpty()) {
                ComparableRange range = (ComparableRange) other;
                if (!Intrinsics.areEqual(this.getStart(), range.getStart()) || !Intrinsics.areEqual(this.getEndInclusive(), range.getEndInclusive())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @NotNull
    @Override
    public T getEndInclusive() {
        return this.endInclusive;
    }

    @NotNull
    @Override
    public T getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 so that the hash agrees with equals, which treats all
        // empty ranges as equal.
        return isEmpty() ? -1 : (31 * this.getStart().hashCode() + this.getEndInclusive().hashCode());
    }

    @Override
    public boolean isEmpty() {
        return ClosedRange.DefaultImpls.isEmpty(this);
    }

    @NotNull
    @Override
    public String toString() {
        return this.getStart() + ".." + this.getEndInclusive();
    }
}
