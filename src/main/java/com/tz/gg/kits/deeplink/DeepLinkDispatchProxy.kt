/*
 * Maps deep-link keys to router strings and resolves a path by substring match: register stores or
 * overwrites a key's router, and dispatch passes the first matching router to a callback, or an
 * empty string when nothing matches.
 */
package com.tz.gg.kits.deeplink

import kotlin.LazyThreadSafetyMode
import com.dn.vi.app.cm.log.VLog

class DeepLinkDispatchProxy {

    private val subscribers = hashMapOf<String, String>()

    // Returns the shared instance, not necessarily this one.
    @Synchronized
    fun register(deepLink: String, router: String): DeepLinkDispatchProxy {
        subscribers[deepLink] = router
        logger().i("register: $subscribers")
        return instance
    }

    fun dispatch(path: String, block: (String) -> Unit) {
        subscribers.forEach {
            // HashMap order is unspecified, so when several keys match, the winner is not fixed:
            // keys "a" and "ab" both match "/ab".
            if (path.contains(it.key)) {
                val deepLink = it.value ?: ""
                logger().apply {
                    if (deepLink.isEmpty()) {
                        e("$path intercept fail: IDeepLink not found intercept path")
                    } else {
                        i("$path intercept suc ->$deepLink")
                    }
                }
                block(deepLink)
                return
            }
        }
        logger().e("$path intercept fail: IDeepLink not found intercept path")
        block("")
    }

    companion object {
        val instance: DeepLinkDispatchProxy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeepLinkDispatchProxy()
        }

        private fun logger() = VLog.scoped("DeepLinkDispatchProxy")
    }

}
