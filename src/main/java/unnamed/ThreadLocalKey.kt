/*
 * A coroutine context key for a ThreadLocalElement; as a data class, keys built on the same
 * ThreadLocal compare equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) :
    CoroutineContext.Key<ThreadLocalElement<*>>
