/*
 * Extension functions on BaseActivity set or clear the exclude-from-recents flag on each of the
 * app's tasks; the conditional variant clears it synchronously, and only while
 * BringupCondition.bringupCondition is false.
 */
package com.tz.gg.kits.app.kt

import android.app.ActivityManager
import android.content.Context
import com.dn.vi.app.base.app.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BringupCondition

fun BaseActivity.setExcludeFromRecents(exclude: Boolean, async: Boolean = true) {
    if (async) {
        // The caller returns before any task is updated, and a missing ActivityManager or null
        // task list is skipped without error.
        GlobalScope.launch {
            (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.apply {
                appTasks?.forEach {
                    it.setExcludeFromRecents(exclude)
                }
            }
        }
    } else {
        (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.apply {
            appTasks?.forEach {
                it.setExcludeFromRecents(exclude)
            }
        }
    }
}

fun BaseActivity.unsetExcludeFromRecentsWithCondition() {
    if (!BringupCondition.bringupCondition) {
        setExcludeFromRecents(false, false)
    }
}
