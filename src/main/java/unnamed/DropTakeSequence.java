/*
 * A Sequence that can also skip its first n elements or keep only its first n.
 */
package unnamed;

import kotlin.sequences.Sequence;
import org.jetbrains.annotations.NotNull;

public interface DropTakeSequence<T> extends Sequence<T> {
    @NotNull
    public Sequence<T> drop(int n);

    @NotNull
    public Sequence<T> take(int n);
}
