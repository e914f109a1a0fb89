package unnamed

import java.util.LinkedList

/**
 * The loads waiting in an AdLoader: add keeps them by priority (a higher one goes before lower
 * ones, equal ones keep their order), addFirst puts one at the head.
 */
class LoadQueue<T : IAdLoad> {
    private val list = LinkedList<T>()

    @Synchronized
    fun add(item: T) {
        val index = list.indexOfFirst { it.getPriority() < item.getPriority() }
        if (index < 0) list.add(item) else list.add(index, item)
    }

    @Synchronized
    fun addFirst(item: T) = list.addFirst(item)

    @Synchronized
    fun poll(): T? = list.pollFirst()

    @Synchronized
    fun remove(item: T) = list.remove(item)
}
