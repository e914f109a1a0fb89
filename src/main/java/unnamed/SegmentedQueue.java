/*
 * Lock-free queue built from linked QueueSegment blocks, starting with one segment of capacity 8.
 * _cur points at the current segment and only moves by compare-and-set. Each operation works on
 * the current segment and retries the loop. When the segment reports it is frozen, the operation
 * swings _cur to the next segment and tries again.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SegmentedQueue<E> {
	public volatile Object _cur;
	public static final AtomicReferenceFieldUpdater CUR_UPDATER;

	public SegmentedQueue(boolean singleOp) {
		super();
		this._cur = new QueueSegment(8, singleOp);
	}

	public final boolean isEmpty() {
		return ((QueueSegment) this._cur).isEmpty();
	}

	public final boolean isClosed() {
		return ((QueueSegment) this._cur).isClosed();
	}

	public final int getSize() {
		return ((QueueSegment) this._cur).getSize();
	}

	public final void close() {
		while (true) {
			QueueSegment cur = (QueueSegment) this._cur;
			if (cur.close()){
				return;
			}

			// A failed CAS means another thread has already advanced _cur; the loop rereads it
			// either way.
			CUR_UPDATER.compareAndSet(this, cur, ((QueueSegment) cur).next());
		}
	}

	public final boolean addLast(@NotNull E element) {
		while (true) {
			QueueSegment cur = (QueueSegment) this._cur;
			// Result codes: 0 means added, 1 means move to the next segment and retry, and 2 means
			// the element is rejected and false is returned.
			switch (cur.addLast(element)) {
				case 0:
					return true;
				case 1:
					CUR_UPDATER.compareAndSet(this, cur, cur.next());
					break;
				case 2:
					return false;
			}
		}
	}

	@Nullable
	public final E removeFirstOrNull() {
		while (true) {
			QueueSegment cur = (QueueSegment) this._cur;
			Object result = cur.removeFirstOrNull();
			if (result != QueueSegment.REMOVE_FROZEN){
				return (E) result;
			}

			CUR_UPDATER.compareAndSet(this, cur, ((QueueSegment) cur).next());
		}
	}

	@NotNull
	public final <R> List<R> map(@NotNull Function1<? super E, ? extends R> transform) {
		// Only the segment _cur points at is mapped.
		return ((QueueSegment) this._cur).map((Function1) transform);
	}

	static {
		CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SegmentedQueue.class, Object.class,
				"_cur");
	}
}
