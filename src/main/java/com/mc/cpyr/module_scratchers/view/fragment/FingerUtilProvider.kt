/*
 * Acts as a no-argument factory that returns a new FingerUtil on every call.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import unnamed.FingerUtil

internal object FingerUtilProvider : () -> FingerUtil {
    override fun invoke() = FingerUtil()
}
