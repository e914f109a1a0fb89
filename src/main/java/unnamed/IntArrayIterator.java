/*
 * Walks an int array from front to back, using index as the position of the next element to
 * return.
 */
package unnamed;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

/**
 * An iterator over an array of ints.
 */
public final class IntArrayIterator extends IntIterator {

    /**
     * Starts at 0 and equals array.length once the array is exhausted.
     */
    public int index;

    public final int[] array;

    public IntArrayIterator(@NotNull int[] array) {
        super();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public int nextInt() {
        try {
            return array[index++];
        } catch(ArrayIndexOutOfBoundsException e) {
            // Undoes the post-increment so that a failed call leaves index at array.length and
            // hasNext stays false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
