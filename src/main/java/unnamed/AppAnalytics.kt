package unnamed

import com.tz.gg.appproxy.AppProxy

/**
 * The app's own events (alive points and the like), sent through the core SDK's analytics once
 * AppProxy has the SDK; before that they are dropped.
 */
object AppAnalytics {

    fun sendEvent(event: String) {
        if (!AppProxy.isInited) return
        AppProxy.coreAnalyse.nativeOnEvent(event)
    }

    /** A null value is sent as an empty string. */
    fun sendEventMap(event: String, params: Map<String, String?>) {
        if (!AppProxy.isInited) return
        AppProxy.coreAnalyse.nativeOnEventMap(event, params.mapValues { it.value ?: "" })
    }
}
