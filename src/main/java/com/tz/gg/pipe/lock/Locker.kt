package com.tz.gg.pipe.lock

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The lock-screen module's service at "/locks/locker", looked up through ServiceRegistry by the
 * scenes it launches.
 */
interface Locker : IProvider {
    /**
     * Whether a finished scene clears the ad activity stack.
     */
    val clearTaskAfterSenseFinished: Boolean
}
