/*
 * Counts phrase uses and correct answers, stamped with the creation time in milliseconds.
 */
package unnamed

data class PhraseTotalConfig(var totalUseCount: Int = 0,
                             var rightCount: Int = 0,
                             var time: Long = System.currentTimeMillis()
)
