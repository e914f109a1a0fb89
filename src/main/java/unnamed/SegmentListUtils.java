package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class SegmentListUtils {

    public static final int SEGMENT_SIZE = 16;

    public static final Symbol CLOSED = new Symbol("CLOSED");
    public static void noOp() {
    }
    /**
     * Walks forward to the first segment whose id is at least el and is not removed, appending
     * segments as needed; returns CLOSED if the list is closed first.
     */
    public static <S extends ConcurrentSegment<S>> Object findSegmentInternal(S segment,
                                                               long el,
                                                               Function2<? super Long, ? super S, ? extends S> createSegment) {
        S currSegment = segment;
        while (currSegment.getId() < el || currSegment.getRemoved()) {
            Object nextObject = currSegment.nextOrClosed();
            if (nextObject == CLOSED) return SegmentResult.constructor_impl(CLOSED);
            S next = (S) nextObject;
            if (next == null) {
                // there is no next segment, try to create one
                next = createSegment.invoke(currSegment.getId() + 1L, currSegment);
                // try to add the new segment
                if (!currSegment.trySetNext(next)) {
                    // Another thread appended first; the loop rereads nextOrClosed and follows
                    // that segment.
                    continue;
                }
                // the new segment has successfully been added
                // if the current segment is logically removed, remove it
                if (currSegment.getRemoved()) {
                    // A removed segment is unlinked only once it has a successor.
                    currSegment.remove();
                }
            }
            currSegment = next;
        }
        return SegmentResult.constructor_impl(currSegment);
    }

    public static Object access$findSegmentInternal(ConcurrentSegment segment, long el, Function2 createSegment) {
        return findSegmentInternal(segment, el, createSegment);
    }

    /**
     * Follows next links to the last node and marks it closed; returns that node, or the node
     * already closed.
     */
    public final static @NotNull <N extends ConcurrentLinkedListNode<N>> N close(@NotNull N receiver) {
        while (true) {
            // Is this queue closed?
            Object nextObject = receiver.nextOrClosed();
            if (nextObject == CLOSED) {
                return (N) receiver; // this queue is already closed
            }
            N next = (N) nextObject;
            if (next == null) {
                // try to mark it as closed
                if (receiver.markAsClosed()) {
                    return receiver;
                }
                // failed to mark as closed -- restart
            } else {
                receiver = next; // go to the next segment
            }
        }
    }
}
