/*
 * Wraps a named, prioritised Runnable that runs at most once: start runs it only while status is
 * 1, moving status to 2 first, and cancel sets status to 3 so any later start does nothing.
 * Equality and hashing use only name and priority, ignoring taskId.
 */
package unnamed

import com.tz.gg.zz.lock.task.LkScreenTaskManager
import java.util.concurrent.atomic.AtomicInteger

data class ScreenTask(val name: String, @ScreenTaskPriority val priority:Int) {
    companion object {
        private val nextTaskId=AtomicInteger(1)
    }

    lateinit var task: Runnable
    var status=1 //1不变，等待执行, 2执行中
        private set
    /**
     * Ids come from one shared atomic counter starting at 1, so each instance gets a distinct id
     * even across threads.
     */
    val taskId=nextTaskId.getAndIncrement()

    fun cancel(){
        status = 3
    }

    fun start() {
        LkScreenTaskManager.logger.d("perform run,status=$status, $this")
        if (status == 1) {
            LkScreenTaskManager.logger.i("$this do-run")
            status=2
            task.run()
        }
    }

    override fun toString(): String {
        return "{$name:$priority:taskId=：$taskId:${hashCode()}}"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is ScreenTask) false
        else name == other.name && priority == other.priority
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + priority
    }
}
