/*
 * Segment of a lock-free linked list whose volatile int packs two counters: a pointer count in
 * bits 16 and up, and a cleaned-slot count in the low bits. The int is changed only through the
 * static AtomicIntegerFieldUpdater. Subclasses set the slot total, and the counters decide when
 * the segment counts as removed, which never happens while it is the tail.
 */
package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.Nullable;

public abstract class ConcurrentSegment<S extends ConcurrentSegment<S>> extends ConcurrentLinkedListNode<S> {
    public final long id;
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers");
    public volatile int cleanedAndPointers;

    public ConcurrentSegment(long id, @Nullable S prev, int pointers) {
        super(prev);
        this.id = id;
        // Example: 2 pointers store 2 << 16 = 131072, with no slots cleaned.
        cleanedAndPointers=  (pointers << 16);
    }

    /**
     * The number of slots in this segment
     */
    public abstract int getMaxSlots();

    public  final long getId() {
        return id;
    }

    @Override
    public boolean getRemoved() {
        return cleanedAndPointers == getMaxSlots() && !isTail();
    }

    public final boolean decPointers$kotlinx_coroutines_core() {
        // Adding -65536 removes one pointer. True means the packed value now equals getMaxSlots
        // and this segment is not the tail.
        final boolean isHead = (cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots());
        final boolean isNotTail = !isTail();
        return isHead && isNotTail;
    }

    public final void onSlotCleaned() {
        final boolean isTail = (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots());
        final boolean isNotTail = !isTail();
        if (isTail && isNotTail) {
            remove();
        }
    }

    /**
     * Increments the pointer count unless the segment is already logically removed.
     */
    public final boolean tryIncPointers$kotlinx_coroutines_core() {
        while (true) { // CAS loop
            int cleaned = cleanedAndPointers;
            boolean isNotHead =  (cleaned == getMaxSlots()) && !isTail();
            if (isNotHead) {
                return false;
            }
            // Retries when another thread changed the value between the read and the swap.
            if (cleanedAndPointersUpdater.compareAndSet(this, cleaned, cleaned + 65536)) return true;
        }
    }
}
