/*
 * A StepRunner step that holds back its work until the fragment's life queue runs it. runStep
 * wraps the caller's continuation, then hands it together with this step to a SubmitTask on the
 * fragment's ResumeTaskQueue. It returns the block's result if the block has already resumed.
 * Otherwise it returns the suspension marker, and the runner waits until the block resumes the
 * continuation.
 */
package unnamed;

import com.dn.vi.app.base.app.BaseFragment;
import com.dn.vi.app.base.helper.StepRunner;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumedStep
extends StepRunner.Step {
    public final BaseFragment fragment;
    public final Function1 block;

    @Override
    @Nullable
    public Object runStep(@NotNull Continuation $completion) {
        // SafeContinuation accepts only one resume, and intercepted makes that resume dispatch on
        // the caller's dispatcher.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted($completion));
        StepRunner.StepContinuation cont = new StepRunner.StepContinuation(safeContinuation);
        // the block runs once the fragment's life queue is resumed
        FragmentLifeQueueKt.getLifeQueue(this.fragment).submit(new SubmitTask(cont, this));
        // getOrThrow returns the value if the block has already resumed, rethrows a failure it was
        // resumed with, and otherwise returns COROUTINE_SUSPENDED.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // This call only informs debug probes; it does not change the result.
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    public ResumedStep(BaseFragment fragment, Function1<? super Continuation<? super Boolean>, Unit> block) {
        this.fragment = fragment;
        this.block = block;
    }
}
