/*
 * Lazily skips the first count elements of the wrapped sequence and yields the rest. Further drop
 * and take calls fold into one wrapper over the original sequence by adding to count, so chains do
 * not nest. When that sum overflows int, they wrap this sequence instead. For example, count 3
 * followed by drop(2) gives count 5, while take(4) gives a SubSequence over indices 3 to 6. Each
 * iterator() call starts afresh from the wrapped sequence.
 */
package unnamed;

import kotlin.sequences.TakeSequence;
import kotlin.sequences.SubSequence;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LimitedSequence<T> implements Sequence<T>, DropTakeSequence<T> {
   public final Sequence<T> sequence;
   public final int count;

   public LimitedSequence(@NotNull Sequence<? extends T> sequence, int count) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      this.sequence = (Sequence<T>) sequence;
      this.count = count;
      // A negative count is rejected here, so drop and take can rely on count being zero or more.
      if (count < 0) {
         String message = "count must be non-negative, but was " + this.count + '.';
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   @NotNull
   public Sequence<T> drop(int n) {
      int newCount = this.count + n;
      // Overflow case: for example, count Integer.MAX_VALUE plus 1 goes negative, so this sequence
      // is wrapped with n rather than building an invalid count.
      return newCount < 0 ? new LimitedSequence<T>(this, n) : new LimitedSequence<T>(this.sequence, newCount);
   }

   @Override
   @NotNull
   public Sequence<T> take(int n) {
      int newCount = this.count + n;
      // Elements from position count up to count + n are taken from the original sequence, giving
      // n items at most.
      return newCount < 0 ? new TakeSequence<T>(this, n) : new SubSequence<T>(this.sequence, this.count, newCount);
   }

   @Override
   @NotNull
   public Iterator<T> iterator() {
      Iterator<T> result = new Iterator<T>() {
         @NotNull
         public final Iterator<T> iterator;
         public int left;

         {
            this.iterator = LimitedSequence.this.sequence.iterator();
            // Skipping is deferred until the first hasNext or next call, so creating the iterator
            // consumes nothing.
            this.left = LimitedSequence.this.count;
         }

         @NotNull
         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         public final int getLeft() {
            return this.left;
         }

         public final void setLeft(int left) {
            this.left = left;
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }

         // skips the elements that are still to be dropped
         private final void skipItems() {
            // Stops early if the source runs out, so a source shorter than count simply yields
            // nothing.
            while(this.left > 0 && this.iterator.hasNext()) {
               this.iterator.next();
               --this.left;
            }

         }

         @Override
         public boolean hasNext() {
            this.skipItems();
            return this.iterator.hasNext();
         }

         @Override
         public T next() {
            this.skipItems();
            return this.iterator.next();
         }
      };
      return result;
   }
}
