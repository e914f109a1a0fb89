/*
 * Defines a closed range whose contains and isEmpty are built only on an implementer-supplied
 * lessThanOrEquals. DefaultImpls holds static default bodies that take the range as an explicit
 * first argument.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.1")
public interface ComparableClosedRange<T extends Comparable<? super T>> extends ClosedRange<T> {

    @Override
    boolean contains(@NotNull T value);

    @Override
    boolean isEmpty();

    /**
     * Both default bodies rely on this comparison, so it must behave as a non-strict ordering for
     * their answers to agree.
     */
    boolean lessThanOrEquals(@NotNull T t, @NotNull T t2);

    final class DefaultImpls {
        public static <T extends Comparable<? super T>> boolean contains(@NotNull ComparableClosedRange<T> $this, @NotNull T value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Example: with start 1 and end 5, value 5 passes 1<=5 and 5<=5, so the result is
            // true, while value 6 fails the second test.
            return $this.lessThanOrEquals($this.getStart(), value) && $this.lessThanOrEquals(value, $this.getEndInclusive());
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(@NotNull ComparableClosedRange<T> $this) {
            // The range is empty exactly when start is not <= end, for example start 5 and end 1.
            return !$this.lessThanOrEquals($this.getStart(), $this.getEndInclusive());
        }
    }
}
