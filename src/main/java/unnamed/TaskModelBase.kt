/*
 * Holds the last update time of per-day task data. isToday compares that time with now by calendar
 * year and day of year in the default time zone, and initialize stamps the current time.
 */
package unnamed

import java.util.Calendar

/**
 * 按天重置的任务数据：updateTime 不是今天时由 initialize() 重置为当天的初始值
 */
open class TaskModelBase {

    /**
     * A value of 0 is the epoch, so a fresh instance is never today.
     */
    var updateTime: Long = 0L

    open fun initialize() {
        updateTime = System.currentTimeMillis()
    }

    fun isToday(): Boolean = isSameDay(updateTime, System.currentTimeMillis())

    companion object {
        fun isSameDay(time1: Long, time2: Long): Boolean {
            val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
            val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
            return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                    c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
        }
    }
}
