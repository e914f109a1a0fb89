/*
 * Checks ScreenTask's run-once and cancel rules through a counter shared by two tasks and through
 * getStatus, and checks that equality ignores the per-instance task ID.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lock-screen task runs at most once, never after it was cancelled, and is known by name and priority. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTaskTest {

    @Test
    public void runsOnceAndNotAfterCancel() {
        AtomicInteger runs = new AtomicInteger();
        ScreenTask unlock = new ScreenTask("unlock", ScreenTaskPriority.PRIORITY_UNLOCK);
        unlock.setTask(runs::incrementAndGet);
        unlock.start();
        // A second start does nothing: the counter stays at 1, and the status reads 2 after a run.
        unlock.start();
        assertEquals(1, runs.get());
        assertEquals(2, unlock.getStatus());

        ScreenTask lock = new ScreenTask("lock", ScreenTaskPriority.PRIORITY_LOCK_SCREEN);
        lock.setTask(runs::incrementAndGet);
        // Cancelling before start means the later start runs nothing; the shared counter stays at
        // 1 and the status reads 3.
        lock.cancel();
        lock.start();
        assertEquals(1, runs.get());
        assertEquals(3, lock.getStatus());
    }

    @Test
    public void equalByNameAndPriorityOnly() {
        ScreenTask a = new ScreenTask("unlock", ScreenTaskPriority.PRIORITY_UNLOCK);
        ScreenTask b = new ScreenTask("unlock", ScreenTaskPriority.PRIORITY_UNLOCK);
        // Each task gets its own ID, yet equals and hashCode use only name and priority, so a and
        // b are equal while a different priority is not.
        assertNotEquals(a.getTaskId(), b.getTaskId());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ScreenTask("unlock", ScreenTaskPriority.PRIORITY_LOCK_SCREEN));
    }
}
