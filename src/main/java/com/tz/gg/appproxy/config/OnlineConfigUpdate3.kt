/*
 * Error callback for the online update that discards any Throwable it receives.
 */
package com.tz.gg.appproxy.config

internal object OnlineConfigUpdate3 : (Throwable) -> Unit {

    // errors are ignored
    override fun invoke(it: Throwable) {
    }
}
