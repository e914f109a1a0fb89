/*
 * Turns each online configuration update into a GameConfig built from its public control flags,
 * logs the result, and passes it to the supplied callback.
 */
package com.mc.cpyr.lib_common.game.config

import androidx.lifecycle.Observer
import unnamed.OnlineConfigData

class GameConfigObserver<T>(private val block:(GameConfig)->Unit):Observer<OnlineConfigData?> {
    override fun onChanged(config: OnlineConfigData?) {
        // Null data or a missing publicCtl skips the update entirely, so the callback is not
        // invoked.
        config?.publicCtl?.let {publicCtl ->
            GameConfigManager.logger.i("update game config...")
            val newGameConfig = GameConfig(
                phraseCrazy = publicCtl.isPhraseOpen,
                lotteryWheel = publicCtl.isLotteryOpen,
                fiveCardOne = publicCtl.isLotteryCardOpen,
                vipCenter = publicCtl.isPhoneOpen
            )
            GameConfigManager.logger.i("newGameConfig ->$newGameConfig")
            block(newGameConfig)

        }
    }
}
