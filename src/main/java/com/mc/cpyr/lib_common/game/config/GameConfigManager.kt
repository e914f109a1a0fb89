/*
 * Exposes a lazily created singleton through which callers subscribe, bound to a LifecycleOwner,
 * to online configuration updates converted into GameConfig values.
 */
package com.mc.cpyr.lib_common.game.config

import androidx.lifecycle.LifecycleOwner
import com.tz.gg.appproxy.config.OnlineConfig
import unnamed.OnlineConfigData
import com.dn.vi.app.cm.log.VLog

class GameConfigManager private constructor() {
    companion object {
        internal val logger get() = VLog.scoped("GameConfigManager")
        val INSTANCE:GameConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            GameConfigManager()
        }
    }

    fun observeGameConfig(lifecycleOwner: LifecycleOwner, block:(GameConfig)->Unit){
        // Each call registers a separate observer, so repeated calls deliver every update to each
        // registered block.
        OnlineConfig.liveConf.observe(lifecycleOwner, GameConfigObserver<OnlineConfigData>(block))
    }
}
