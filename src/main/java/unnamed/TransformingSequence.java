/*
 * Lazily applies a transformer function to each element of a source sequence. Each call to
 * iterator() opens a fresh iterator on the source, and each next() pulls one source element and
 * returns the transformer's result for it. Nothing is transformed until next() is called, and the
 * transformer runs again on every pass. flatten$kotlin_stdlib hands the source and transformer
 * directly to FlatteningSequence rather than wrapping this sequence.
 */
package unnamed;

import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TransformingSequence<T, R> implements Sequence<R> {
   public final Sequence<T> sequence;
   public final Function1<T, R> transformer;

   public TransformingSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transformer) {
      super();
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      // The casts only narrow the generic wildcards; the same sequence and function objects are
      // stored.
      this.sequence = (Sequence<T>) sequence;
      this.transformer = (Function1<T, R>) transformer;
   }

   @NotNull
   public final <E> Sequence<E> flatten$kotlin_stdlib(@NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      return new FlatteningSequence<>(this.sequence, this.transformer, iterator);
   }

   @Override
   @NotNull
   public Iterator<R> iterator() {
      final class TransformingIterator implements Iterator<R>, KMappedMarker {
         @NotNull
         public final Iterator<T> iterator = TransformingSequence.this.sequence.iterator();

         @Override
         public void remove() {
            // Always throws, because removal is not supported through this read-only view.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }

         @NotNull
         public final Iterator<T> getIterator() {
            return this.iterator;
         }

         @Override
         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         @Override
         public R next() {
            return TransformingSequence.this.transformer.invoke(this.iterator.next());
         }
      }
      return new TransformingIterator();
   }
}
