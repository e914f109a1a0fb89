package com.tz.gg.kits.lock

import kotlinx.coroutines.Job
import java.util.Stack
import java.util.concurrent.CancellationException
import unnamed.ExpiringCache
import com.dn.vi.app.cm.log.VLog

class ReplayCtrl private constructor() {
    companion object {
        @JvmStatic
        val instance: ReplayCtrl by lazy { ReplayCtrl() }

        private const val HOME_REPLAY_KEY = "hks:replay"
    }

    var homeReplay: Runnable?
        set(value) {
            // A null assignment is ignored, so the stored replay can only be removed through
            // clearHomeReplay.
            if (value != null) {
                ExpiringCache.getInstance().put(HOME_REPLAY_KEY, value)
            }
        }
        get() = ExpiringCache.getInstance().get(HOME_REPLAY_KEY) as? Runnable?

    fun clearHomeReplay() {
        ExpiringCache.getInstance().remove(HOME_REPLAY_KEY)
        // Clearing the replay also cancels the most recently pushed timeout job, if any.
        removeOneHomeTimeoutJob()
    }

    private val homeTimeoutStack: Stack<TimeoutJob> = Stack()

    private data class TimeoutJob(val session: Any, val job: Job)

    fun putHomeTimeoutJob(job: Job) {
        val timeoutJob = TimeoutJob(job, job)
        homeTimeoutStack.push(timeoutJob)

        job.invokeOnCompletion {
            if (it is CancellationException) {
                VLog.scoped("hkw").d("timeout job cancelled")
            } else {
                VLog.scoped("hkw").d("timeout job executed")
                // Only a job that completes without cancellation removes itself here.
                // removeOneHomeTimeoutJob pops its job before cancelling it.
                homeTimeoutStack.remove(timeoutJob)
            }
        }
    }

    fun removeOneHomeTimeoutJob() {
        // Popping an empty stack throws, which is caught, so nothing is cancelled.
        try {
            homeTimeoutStack.pop()
        } catch (ignore: Exception) {
            null
        }?.job?.cancel()
    }
}
