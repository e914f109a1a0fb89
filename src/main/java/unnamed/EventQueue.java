package unnamed;

import kotlinx.coroutines.scheduling.Task;

/**
 * SegmentedQueue of Task, created with singleOp set to false.
 */
public final class EventQueue extends SegmentedQueue<Task> {
	public EventQueue() {
		super(false);
	}
}
