package unnamed;

/**
 * SegmentedQueue of TaskHolder, created with singleOp set to false.
 */
public final class EventQueue extends SegmentedQueue<TaskHolder> {
	public EventQueue() {
		super(false);
	}
}
