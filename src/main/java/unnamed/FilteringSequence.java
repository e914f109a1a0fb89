/*
 * Wraps a Kotlin Sequence so that iteration skips the leading elements for which the predicate
 * returns true, then yields the first element where it returns false and every later element,
 * which is no longer tested. Each iterator() call starts a new pass over the source, and the
 * returned iterator stays lazy until hasNext or next is first called. For example, source 1, 2, 5,
 * 3 with predicate x < 3 yields 5 then 3.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteringSequence<T> implements Sequence<T> {
    @NotNull
    public final Sequence<T> sequence;

    @NotNull
    public final Function1<T, Boolean> predicate;

    public FilteringSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            @NotNull
            private final Iterator<T> iterator;

            // -1: not yet searched, 0: no pending item, 1: nextItem holds the first kept element
            private int dropState;

            @Nullable
            private T nextItem;

            @NotNull
            public final Iterator<T> getIterator() {
                return iterator;
            }

            public final int getDropState() {
                return dropState;
            }

            public final void setDropState(int n) {
                dropState = n;
            }

            @Nullable
            public final T getNextItem() {
                return nextItem;
            }

            public final void setNextItem(@Nullable T t) {
                nextItem = t;
            }

            {
                iterator = FilteringSequence.this.sequence.iterator();
                dropState = -1;
            }

            // Consumes source elements until one fails the predicate and stores it as pending; if
            // the source runs out first, state becomes 0 with nothing pending.
            private final void findNext() {
                while (iterator.hasNext()) {
                    T e = iterator.next();
                    if (!((Boolean) FilteringSequence.this.predicate.invoke(e)).booleanValue()) {
                        nextItem = e;
                        dropState = 1;
                        return;
                    }
                }
                dropState = 0;
            }

            @Override
            public boolean hasNext() {
                if (dropState == -1)
                    findNext();
                // After the search, any remaining source element counts, because elements past the
                // first kept one pass through unfiltered.
                return (dropState == 1) || iterator.hasNext();
            }

            @Override
            public T next() {
                if (dropState == -1)
                    findNext();
                // The pending element is handed out once and cleared, after which state 0 sends
                // every later call straight to the source iterator.
                if (dropState == 1) {
                    T value = nextItem;
                    nextItem = null;
                    dropState = 0;
                    T t2 = value;
                    return t2;
                }
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
