package com.tz.gg.appproxy

/**
 * The app's debug switch: set at start-up from the debug params, and from the debug console.
 */
object Debuger {

    var debugOn: Boolean = false

    var debugSwitch: Boolean
        get() = debugOn
        set(value) {
            debugOn = value
        }
}
