/*
 * A coroutine job that is active from creation and is linked to an optional parent. At
 * construction it checks whether some ancestor handles exceptions and reports that answer from
 * then on. complete and completeExceptionally both finish the job through makeCompleting, the
 * first with Unit and the second with the given exception.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandleNode;
import kotlin.Unit;

import kotlinx.coroutines.JobSupport;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SupervisedJob extends JobSupport implements JobInterface {
    public final boolean handlesException;

    public SupervisedJob(@Nullable Job parent) {
        // Passing true creates the job in the active state.
        super(true);
        // The parent must be attached before computeHandlesException runs, because that method
        // reads the parent handle set here.
        this.initParentJobInternal$kotlinx_coroutines_core(parent);
        this.handlesException = this.computeHandlesException();
    }

    /**
     * Walks up through ChildHandleNode parent handles until it reaches a job whose
     * getHandlesException is true, and returns true there. It returns false when there is no
     * parent, when a handle is not a ChildHandleNode, or when a node has no job.
     */
    private final boolean computeHandlesException() {
        ParentHandle parentHandle = this.getParentHandle$kotlinx_coroutines_core();
        if (!(parentHandle instanceof ChildHandleNode)) {
            parentHandle = null;
        }

        ChildHandle node = ((ChildHandleNode) parentHandle);
        if (node != null) {
            JobSupport job = node.getJob();
            if (job == null) {
                return false;
            }

            while (!job.getHandlesException$kotlinx_coroutines_core()) {
                ParentHandle handle = job.getParentHandle$kotlinx_coroutines_core();
                if (!(handle instanceof ChildHandleNode)) {
                    handle = null;
                }

                node = ((ChildHandleNode) handle);
                if (node == null) {
                    return false;
                }

                job = node.getJob();
                if (job == null) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        // True makes cancellation complete the job at once, without waiting for a body to finish.
        return true;
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return this.handlesException;
    }

    @Override
    public boolean complete() {
        return this.makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(@NotNull Throwable exception) {
        return this.makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false, 2, null));
    }
}
