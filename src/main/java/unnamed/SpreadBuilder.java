/*
 * Builds one flat array from a mix of single values and whole arrays, in call order. Each position
 * below capacity holds either a spread array in elements or, when that slot is null, one single
 * value that a subclass keeps in its own values array at the same index. count is the next free
 * position. getTotalSize and spreadInto walk all capacity slots, so their results assume every
 * slot has been filled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class SpreadBuilder<T> {
    public final T[] elements;
    public int count;
    public final int capacity;

    public final int getCount() {
        return this.count;
    }

    public final void addSpread(@NotNull T spreadArgument) {
        Intrinsics.checkNotNullParameter(spreadArgument, "spreadArgument");
        // This uses the same count index as single values, so the subclass's values array keeps an
        // unused entry at this position.
        this.elements[this.count++] = spreadArgument;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public abstract int getSize(@NotNull T value);

    public final int getTotalSize() {
        // Example: with capacity 3 holding a single value, an array of length 4 and another single
        // value, the total is 1 + 4 + 1 = 6.
        int result = 0;
        int lastIndex = this.capacity - 1;
        if (0 <= lastIndex) {
            int index = 0;
            while (true) {
                T spread = this.elements[index];
                // a null slot holds a single value added directly
                result += spread != null ? this.getSize(spread) : 1;
                if (index == lastIndex) break;
                ++index;
            }
        }
        return result;
    }

    /**
     * Copies runs of single values and whole spreads into result in slot order; valuesIndex marks
     * the first single value not yet copied. Example: slots a, [x, y], b give a, x, y, b. At i = 1
     * it copies a and then x and y, and the tail copy after the loop adds b.
     */
    @NotNull
    public final T spreadInto(@NotNull T values, @NotNull T result) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(result, "result");
        int lastIndex = this.capacity - 1;
        int valuesIndex = 0;
        int resultIndex = 0;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                T spread = this.elements[i];
                if (spread != null) {
                    // copy the single values collected before this spread
                    if (valuesIndex < i) {
                        int length = i - valuesIndex;
                        System.arraycopy(values, valuesIndex, result, resultIndex, length);
                        resultIndex += length;
                    }
                    int size = this.getSize(spread);
                    System.arraycopy(spread, 0, result, resultIndex, size);
                    resultIndex += size;
                    // The values entry at a spread's own index is unused, so copying resumes just
                    // past it.
                    valuesIndex = i + 1;
                }
                if (i == lastIndex) break;
                ++i;
            }
        }
        // Copies the single values after the last spread, or all of them when there was no spread.
        if (valuesIndex < this.capacity) {
            System.arraycopy(values, valuesIndex, result, resultIndex, this.capacity - valuesIndex);
        }
        return result;
    }

    public static void noOp() {
    }

    @SuppressWarnings("unchecked")
    public SpreadBuilder(int size) {
        this.capacity = size;
        // The backing store is an Object array cast to T[]; every slot starts null, which means a
        // single value.
        this.elements = (T[]) new Object[size];
    }
}
