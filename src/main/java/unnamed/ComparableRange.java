package unnamed;

public class ComparableRange<T extends Comparable<? super T>> implements Range<T> {

    @NonNull2
    public final T endInclusive;

    @NonNull2
    public final T start;

    public ComparableRange(@NonNull2 T start, @NonNull2 T endInclusive) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endInclusive, "endInclusive");
        this.endInclusive = endInclusive;
        this.start = start;
    }

    @Override
    public boolean contains(@NonNull2 T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return Range.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        if (other instanceof ComparableRange) {
            // Any two ranges that isEmpty reports as empty are equal, whatever their bounds.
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

    @NonNull2
    @Override
    public T getEndInclusive() {
        return this.endInclusive;
    }

    @NonNull2
    @Override
    public T getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        // All empty ranges share -1 to keep hashCode consistent with equals. Otherwise, start hash
        // 1 and end hash 5 give 31 * 1 + 5 = 36.
        return isEmpty() ? -1 : (31 * this.getStart().hashCode() + this.getEndInclusive().hashCode());
    }

    @Override
    public boolean isEmpty() {
        return Range.DefaultImpls.isEmpty(this);
    }

    @NonNull2
    @Override
    public String toString() {
        // Start 1 and end 5 print as "1..5".
        return this.getStart() + ".." + this.getEndInclusive();
    }
}
