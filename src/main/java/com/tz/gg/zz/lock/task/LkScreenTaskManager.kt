package com.tz.gg.zz.lock.task

import com.dn.vi.app.cm.log.VLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.ScreenTask

/**
 * The lock-screen pages in flight (ScreenTask): a screen-off resets them, and a page that closes
 * reports its task id (PresentDialogActivity's "lk_taskid") so the next waiting task can start.
 */
object LkScreenTaskManager {

    val logger: VLog.Logger
        get() = VLog.scoped("lk:task")

    private val tasks = CopyOnWriteArrayList<ScreenTask>()
    private val onFinished = ConcurrentHashMap<Int, () -> Unit>()

    /**
     * Queues the task and starts it when no other task is running; [finished] runs when its page
     * reports the task finished, even after a reset.
     */
    fun post(task: ScreenTask, finished: () -> Unit) {
        onFinished[task.taskId] = finished
        tasks.add(task)
        if (tasks.none { it.status == 2 }) {
            task.start()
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
        tasks.firstOrNull { it.status == 1 }?.start()
    }
}
