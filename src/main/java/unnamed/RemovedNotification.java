/*
 * Holds a final reference to a node of a coroutine-internal concurrent linked list in a public
 * field; toString is its only behaviour, so "N" gives "Removed[N]".
 */
package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

/**
 * Wraps a removed ConcurrentLinkedListNode; it prints as Removed[node].
 */
public final class RemovedNotification {
    @NotNull
    @JvmField
    public final ConcurrentLinkedListNode ref;

    public RemovedNotification(@NotNull ConcurrentLinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + this.ref + ']';
    }
}
