package com.tz.gg.zz.lock

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.lock.Locker

/**
 * The Locker the lock-screen module exports: answers from LockEnvManager's settings.
 */
@Route(path = "/locks/locker")
class LockerService : Locker {
    override val clearTaskAfterSenseFinished: Boolean
        get() = LockEnvManager.clearTaskAfterSenseFinished

    override fun init(context: Context?) {
    }
}
