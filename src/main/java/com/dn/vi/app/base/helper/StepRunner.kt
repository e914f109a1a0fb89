package com.dn.vi.app.base.helper

import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs suspending steps one after another in the order they were put. A step returning true lets
 * the next one run; a step returning false stops the run and fires the break action. When every
 * step has returned true, the finished action fires.
 */
class StepRunner private constructor() {

    companion object {
        @JvmStatic
        fun newRunner(): StepRunner = StepRunner()
    }

    abstract class Step {
        abstract suspend fun runStep(): Boolean
    }

    /**
     * Lets a step hand its continuation to callbacks; resuming it twice throws, as any
     * continuation does.
     */
    class StepContinuation(private val cont: Continuation<Boolean>) : Continuation<Boolean> {
        override val context: CoroutineContext
            get() = cont.context

        override fun resumeWith(result: Result<Boolean>) {
            cont.resumeWith(result)
        }
    }

    private val steps = LinkedList<Step>()

    private var _breakAction: Runnable? = null
    private var finishedAction: Runnable? = null

    val breakAction: Runnable?
        get() = _breakAction

    fun setBreakAction(action: Runnable?) {
        _breakAction = action
    }

    fun setFinishedAction(action: Runnable?) {
        finishedAction = action
    }

    fun put(step: Step) {
        synchronized(steps) {
            steps.add(step)
        }
    }

    suspend fun start() {
        while (true) {
            val step = synchronized(steps) { steps.poll() } ?: break
            if (!step.runStep()) {
                _breakAction?.run()
                return
            }
        }
        finishedAction?.run()
    }
}
