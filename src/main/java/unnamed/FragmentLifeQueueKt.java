/*
 * Gives each BaseFragment a single ResumeTaskQueue, kept in the fragment's atomic internal
 * life-queue reference and created on first use. resumedContStep builds a ResumedStep for a
 * StepRunner, registers it with the runner and returns it. When the runner later executes that
 * step, the step submits its block to this same queue.
 */
package unnamed;

import com.dn.vi.app.base.app.BaseFragment;
import com.dn.vi.app.base.helper.StepRunner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FragmentLifeQueueKt {
    @NotNull
    public static final ResumeTaskQueue getLifeQueue(@NotNull BaseFragment $this$lifeQueue) {
        Intrinsics.checkNotNullParameter($this$lifeQueue, "$this$lifeQueue");
        // lazily create the queue; retry if another thread set it first
        while (true) {
            Object queue = $this$lifeQueue.getInternalLifeQueue$Base_release().get();
            if (!(queue instanceof ResumeTaskQueue)) {
                queue = null;
            }
            ResumeTaskQueue existing = (ResumeTaskQueue) queue;
            if (existing != null) {
                return existing;
            }
            ResumeTaskQueue created = new ResumeTaskQueue($this$lifeQueue);
            // compareAndSet installs the new queue only while the slot is still null. If another
            // caller got there first, the loop rereads the slot and returns that queue, so racing
            // callers end up sharing one queue and the extra instance is dropped.
            if ($this$lifeQueue.getInternalLifeQueue$Base_release().compareAndSet(null, created)) {
                return created;
            }
        }
    }

    @NotNull
    public static final StepRunner.Step resumedContStep(@NotNull BaseFragment $this$resumedContStep, @NotNull StepRunner runner, @NotNull Function1<? super Continuation<? super Boolean>, Unit> block) {
        ResumedStep resumedStep;
        Intrinsics.checkNotNullParameter($this$resumedContStep, "$this$resumedContStep");
        Intrinsics.checkNotNullParameter(runner, "runner");
        Intrinsics.checkNotNullParameter(block, "block");
        // The step is put into the runner before it is returned, so callers must not add it a
        // second time.
        runner.put(resumedStep = new ResumedStep($this$resumedContStep, block));
        return resumedStep;
    }
}
