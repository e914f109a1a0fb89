/*
 * Event-loop helpers. createEventLoop builds a BlockingEventLoop bound to the calling thread, and
 * processNextEventInCurrentThread runs one step of this thread's loop.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.ThreadLocalEventLoop;
import org.jetbrains.annotations.NotNull;


public final class EventLoopKt {
    @NotNull
    public static final EventLoop createEventLoop() {
        return new BlockingEventLoop(Thread.currentThread());
    }

    @InternalCoroutinesApi
    public static final long processNextEventInCurrentThread() {
        EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
        // If no event loop is registered for this thread, Long.MAX_VALUE is returned; otherwise
        // the method returns the value from processNextEvent.
        return eventLoop != null ? eventLoop.processNextEvent() : Long.MAX_VALUE;
    }
}
