package unnamed

/**
 * A Runnable whose work is [running].
 */
abstract class TaskRunnable : Runnable {

    abstract fun running()

    override fun run() {
        running()
    }
}
