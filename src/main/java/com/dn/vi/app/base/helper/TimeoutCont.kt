package com.dn.vi.app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a task after a delay on a scope, unless its [Drone] is done first. The task is dropped when
 * the scope is cancelled.
 */
class TimeoutCont(private val scope: CoroutineScope) {

    class Drone internal constructor(private val job: Job) {
        /**
         * Cancels the pending task; after it has run this does nothing.
         */
        fun done() {
            job.cancel()
        }
    }

    fun createJob(depart: Long, winding: Runnable): Drone {
        val job = scope.launch {
            delay(depart)
            winding.run()
        }
        return Drone(job)
    }
}
