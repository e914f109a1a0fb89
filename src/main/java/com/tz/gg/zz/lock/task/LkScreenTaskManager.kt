package com.tz.gg.zz.lock.task

import android.os.Handler
import android.os.Looper
import com.dn.vi.app.cm.log.VLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.ScreenTask
import unnamed.TaskDelayConfig

/**
 * The lock-screen pages in flight (ScreenTask): a screen-off resets them, and a page that closes
 * reports its task id (PresentDialogActivity's "lk_taskid") so the next waiting task can start.
 * A task starts on the main thread after its priority's delay (TaskDelayConfig).
 */
object LkScreenTaskManager {

    val logger: VLog.Logger
        get() = VLog.scoped("lk:task")

    private val tasks = CopyOnWriteArrayList<ScreenTask>()
    private val onFinished = ConcurrentHashMap<Int, () -> Unit>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private fun start(task: ScreenTask) {
        handler.postDelayed({ task.start() }, TaskDelayConfig.INSTANCE.getTaskDelay(task.priority))
    }

    /**
     * Queues the task and starts it when no other task is running; [finished] runs when its page
     * reports the task finished, even after a reset.
     */
    fun post(task: ScreenTask, finished: () -> Unit) {
        onFinished[task.taskId] = finished
        tasks.add(task)
        // None other running or about to start.
        if (tasks.none { it !== task && it.status != 3 }) {
            start(task)
        }
    }

    /**
     * Cancels and drops every task, so none of them starts after the screen went off.
     */
    fun reset() {
        logger.i("reset ${tasks.size} task(s)")
        tasks.forEach { it.cancel() }
        tasks.clear()
    }

    /**
     * Drops the finished task and starts the first one still waiting. An unknown id (-1 when the
     * page had no task) only starts the next one.
     */
    fun notifyTaskFinished(taskId: Int) {
        logger.d("task finished: $taskId")
        tasks.removeAll { it.taskId == taskId }
        onFinished.remove(taskId)?.invoke()
        tasks.firstOrNull { it.status == 1 }?.let { start(it) }
    }
}
