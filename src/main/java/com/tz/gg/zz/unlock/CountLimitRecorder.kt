package com.tz.gg.zz.unlock

/**
 * Show-count limits of the unlock and home popups.
 */
object CountLimitRecorder {

    /**
     * Where a limit comes from (the online config in LockConfigCountLimit): shows allowed a day,
     * and the interval rule between them.
     */
    abstract class LimitConfig {
        abstract fun getDailyCountLimit(): Int

        abstract fun getLimitRule(): String
    }
}
