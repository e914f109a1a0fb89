/*
 * Makes a step a suspending call: runStep suspends, queues the block, and returns the Boolean the
 * block later resumes through the StepRunner.StepContinuation wrapper.
 */
package com.example.module_desktop

import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ResumedContStep internal constructor(
        private val fragment: HomeRedPacketFragment,
        val block: (Continuation<Boolean>) -> Unit
) : StepRunner.Step() {
    override suspend fun runStep(): Boolean {
        return suspendCoroutine {
            // The step body runs through the fragment's lifecycle queue
            fragment.mLifeQueue.submit(ResumeRunnable(StepRunner.StepContinuation(it), this))
        }
    }
}
