/*
 * Walks a double array from the first element to the last, handing out primitive values without
 * boxing them.
 */
package unnamed;

import kotlin.collections.DoubleIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterator extends DoubleIterator {
    public final double[] array;
    public int index;

    public DoubleArrayIterator(@NotNull double[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public double nextDouble() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment so index stays at array.length; with two elements, a third call
            // reads array[2], throws, and index goes back to 2.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
