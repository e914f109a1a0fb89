/*
 * When the queue executes it, runs a step's block with that step's continuation.
 */
package com.example.module_desktop

import kotlin.coroutines.Continuation

class ResumeRunnable(
        val cont: Continuation<Boolean>,
        val step: ResumedContStep
) : Runnable {
    override fun run() {
        step.block.invoke(cont)
    }
}
