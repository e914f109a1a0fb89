/*
 * One fixed-size segment of a semaphore's segment queue, holding SEGMENT_SIZE slots in an
 * AtomicReferenceArray. get, set, cas and getAndSet each give atomic access to a single slot, and
 * cancel marks a slot as cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.sync.SemaphoreKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemaphoreSegment extends ConcurrentSegment<SemaphoreSegment> {
    @NotNull
    public AtomicReferenceArray slots;

    public SemaphoreSegment(long id, @Nullable SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreKt.SEGMENT_SIZE);
    }

    /**
     * The CANCELLED marker is written before onSlotCleaned is called, so the slot already reads as
     * cancelled when the base segment is told it was cleaned.
     */
    public final void cancel(int index) {
        Symbol value = SemaphoreKt.CANCELLED;
        slots.set(index, value);
        onSlotCleaned();
    }

    @Override
    public int getMaxSlots() {
        // Matches the length of slots; in every accessor, an index outside 0 to SEGMENT_SIZE - 1
        // throws IndexOutOfBoundsException.
        return SemaphoreKt.SEGMENT_SIZE;
    }

    @Nullable
    public final Object get(int index) {
        return slots.get(index);
    }

    public final void set(int index, @Nullable Object value) {
        slots.set(index, value);
    }

    public final boolean cas(int index, @Nullable Object expected, @Nullable Object value) {
        return slots.compareAndSet(index, expected, value);
    }

    @Nullable
    public final Object getAndSet(int index, @Nullable Object value) {
        return slots.getAndSet(index, value);
    }

    @Override
    @NotNull
    public String toString() {
        return "SemaphoreSegment[id=" + getId() + ", hashCode=" + hashCode() + "]";
    }
}
