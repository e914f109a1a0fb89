/*
 * Iterates a long progression from first toward last in steps of step, with last itself included.
 * remaining stays true until last has been returned.
 */
package unnamed;

import kotlin.collections.LongIterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator
extends LongIterator {
    public final long step;
    public final long end;
    public boolean remaining;
    public long next;

    public final long getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.remaining;
    }

    @Override
    public long nextLong() {
        long result = this.next;
        // Reaching end returns it once and clears remaining; a further call at end throws
        // NoSuchElementException. Example: first 1, last 5, step 2 yields 1, then 3, then 5, after
        // which hasNext is false.
        if (result == this.end) {
            if (!this.remaining) {
                throw new NoSuchElementException();
            }
            this.remaining = false;
        } else {
            this.next += this.step;
        }
        return result;
    }

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean hasNext = true;
        // empty when the range runs against the step's direction
        if (step > 0L ? first > last : first < last) {
            hasNext = false;
        }
        this.remaining = hasNext;
        // For an empty range, next is parked at end with remaining false, so any call to nextLong
        // takes the end branch and throws.
        this.next = !hasNext ? this.end : first;
    }
}
