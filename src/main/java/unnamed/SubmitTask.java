/*
 * Runnable queued on a fragment's life queue that invokes the step's block with the continuation;
 * the waiting step continues only once the block resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SubmitTask
implements Runnable {
    public final Continuation continuation;
    public final ResumedStep step;

    @Override
    public final void run() {
        this.step.block.invoke(this.continuation);
    }

    public SubmitTask(Continuation continuation, ResumedStep step) {
        this.continuation = continuation;
        this.step = step;
    }
}
