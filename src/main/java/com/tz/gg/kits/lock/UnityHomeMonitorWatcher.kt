package com.tz.gg.kits.lock

import androidx.core.util.Consumer
import com.tz.gg.appproxy.AppProxy
import unnamed.ActivityJumper
import unnamed.HmCallback as HMCallback
import unnamed.HmState as HMState
import unnamed.HomeManager
import unnamed.PlatHomeKeyWatcher
import unnamed.PresentState
import unnamed.ServiceRegistry
import kotlin.math.abs
import com.dn.vi.app.cm.log.VLog

class UnityHomeMonitorWatcher(onHomeCallback: Consumer<String>) :
    PlatHomeKeyWatcher(onHomeCallback) {
    private val normalCb = NormalHMCallback()
    private val platCb = OppoHMCallback()

    // Routes "plat" events to the platform handler, everything else to the normal one
    private val hmCbWrap =
        HMCallback { src, state ->
            if (state == null) {
                return@HMCallback
            }
            // Only "plat" events go to the platform handler. "home" and any other source use the
            // normal one.
            when (src) {
                "home" -> normalCb.accept(src, state)
                "plat" -> platCb.accept(src, state)
                else -> normalCb.accept(src, state)
            }
        }

    override fun onDisposed() {
        super.onDisposed()
        ActivityJumper.getSdk()?.unregisterHmCallback(hmCbWrap)
    }

    override fun run() {
        // The callback is registered on run and unregistered in onDisposed.
        ActivityJumper.getSdk()?.registerHmCallback(hmCbWrap)
    }

    inner class NormalHMCallback : HMCallback {
        override fun accept(src: String?, state: Int?) {
            if (state == null) {
                return
            }
            VLog.scoped("hks:unity:n").i("perform ($src, $state)")
            // Every event with a non-null state is reported as "2", whatever its value.
            performHomeCallback("2")
        }
    }

    private inner class OppoHMCallback : HMCallback {
        private val hmState: HMState by lazy {
            (ServiceRegistry.getSrv("/export/sdk/d") as? HomeManager)?.hmState ?: HMState.none
        }

        override fun accept(src: String?, state: Int?) {
            if (state == null) {
                return
            }
            val logger = VLog.scoped("hks:unity:op")
            logger.i("perform ($src, $state)")

            // Events are dropped unless checkPresentState(false) passes.
            if (!PresentState.instance.checkPresentState(false)) {
                logger.w("ignore locked state")
                return
            }

            // This only logs. The event is still handled.
            if (PresentState.instance.presentDelta() < 1000) {
                logger.w("just present, less than 1s")
            }

            if (state == 1) {
                // State 1 is reported as "1" only when none of this app's activities is resumed.
                if (AppProxy.activityStatusMonitor.hasResumedActivity()) {
                    logger.w("back to self app")
                } else {
                    performHomeCallback("1")
                }
            } else if (state == 2) {
                // The gap is taken as absolute. For example, a pause 400 ms ago is ignored, while
                // one 1500 ms ago reports "2". States other than 1 and 2 are ignored.
                val delta =
                    abs(System.currentTimeMillis() - AppProxy.activityStatusMonitor.lastActivityPausedAt())
                if (delta < 1000) {
                    logger.w("back from self app, less than 1s")
                } else {
                    performHomeCallback("2")
                }
            }
        }
    }
}
