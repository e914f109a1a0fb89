/*
 * Lazily yields the elements of a source iterator, skipping any element whose selector key has
 * already been seen, so the first element for each key wins. Keys build up in a HashSet for the
 * iterator's whole life.
 */
package unnamed;

import kotlin.collections.AbstractIterator;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DistinctIterator<T, K> extends AbstractIterator<T> {
    public final Iterator<T> source;
    public final Function1<T, K> keySelector;
    public final HashSet<K> seen;

    public DistinctIterator(@NotNull Iterator<? extends T> source,@NotNull Function1<? super T, ? extends K> keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Iterator<T>) source;
        this.keySelector = (Function1<T, K>) keySelector;
        this.seen = new HashSet<>();
    }

    @Override
    public void computeNext() {
        while(this.source.hasNext()) {
            T next = this.source.next();
            // HashSet.add returns false for a repeated key; for example, source a, b, a with
            // identity keys yields a, then b, then stops.
            if (this.seen.add(this.keySelector.invoke(next))) {
                setNext(next);
                return;
            }
        }

        done();
    }
}
