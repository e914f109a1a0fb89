/*
 * Presents the values of a SparseBooleanArray as a Kotlin Sequence in ascending key order, without
 * the keys. Each iterator records the array's size when it is created. next throws
 * ConcurrentModificationException when the size has changed since then, and remove is unsupported.
 * A change that keeps the size the same, such as overwriting an existing key, is not detected.
 */
package unnamed;

import kotlin.sequences.Sequence;
import android.util.SparseBooleanArray;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SparseBooleanIterable implements Sequence<Boolean> {
    public final SparseBooleanArray array;

    public SparseBooleanIterable(@NonNull SparseBooleanArray array) {
        Intrinsics.checkParameterIsNotNull(array, "a");
        this.array = array;
    }

    @NonNull
    public Iterator<Boolean> iterator() {
        return new SparseBooleanIterable.ValueIterator();
    }

    public final class ValueIterator implements Iterator<Boolean> {
        public int index;
        public final int size;

        public boolean hasNext() {
            // hasNext compares against the recorded size and does not check for modification.
            return this.size > this.index;
        }

        @NonNull
        public Boolean next() {
            if (SparseBooleanIterable.this.array.size() != this.size) {
                throw new ConcurrentModificationException();
            } else {
                // valueAt reads by position rather than by key, and then the position advances.
                return SparseBooleanIterable.this.array.valueAt(this.index++);
            }
        }

        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public ValueIterator() {
            this.size = SparseBooleanIterable.this.array.size();
        }
    }
}
