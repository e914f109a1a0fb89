/*
 * Append-only list that stores elements in fixed-size arrays linked through one extra last slot,
 * so growing never copies earlier elements. add fills the tail chunk and, when that chunk is full,
 * links a new chunk from the tail's last slot. forEach and forEachWhile walk from head through
 * those links. A chunk scan stops at its first null, so adding null would hide the items after it
 * in that chunk.
 */
package unnamed;

import com.jakewharton.rxrelay3.Relay;
import io.reactivex.rxjava3.functions.Predicate;

public class ChunkedList<T> {
    public final Object[] head;
    public Object[] tail;
    public final int chunkSize;
    public int tailCount;

    public ChunkedList(int chunkSize) {
        this.chunkSize = chunkSize;
        // Index chunkSize holds the reference to the next chunk. Example with chunkSize 4: slots 0
        // to 3 hold items and slot 4 holds the link.
        head = new Object[chunkSize + 1];
        tail = head;
    }

    public void add(T value) {
        int i = chunkSize;
        int tailCount = this.tailCount;

        // Example with chunkSize 4: the fifth add finds tailCount 4, links a new array into slot
        // 4, stores the item at index 0 and sets tailCount to 1.
        if (tailCount == i) {
            Object[] objArr = new Object[i + 1];
            tail[i] = objArr;
            tail = objArr;
            tailCount = 0;
        }

        tail[tailCount] = value;
        this.tailCount = tailCount + 1;
    }

    public void forEach(final Relay<? super T> action) {
        Object[] objArr = head;
        final int i = chunkSize;

        while (objArr != null) {
            for (int i2 = 0; i2 < i; i2++) {
                Object obj = objArr[i2];
                if (obj == null) {
                    break;
                }

                action.accept((T) obj);
            }

            // The last chunk's link slot is still null, which ends the outer loop.
            objArr = (Object[]) objArr[i];
        }
    }

    public void forEachWhile(final ChunkedList.ItemPredicate<? super T> predicate) {
        Object[] objArr = head;
        final int i = chunkSize;

        while (objArr != null) {
            for (int i2 = 0; i2 < i; i2++) {
                Object obj = objArr[i2];
                if (obj == null) {
                    break;
                }

                // a true result ends the whole traversal
                if (predicate.test((T) obj)) {
                    return;
                }
            }

            objArr = (Object[]) objArr[i];
        }
    }

    public interface ItemPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }
}
