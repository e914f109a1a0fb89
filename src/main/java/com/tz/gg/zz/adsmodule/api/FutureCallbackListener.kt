package com.tz.gg.zz.adsmodule.api

import androidx.media2.player.MediaPlayer
import unnamed.AdLogs

/** Starts the player once its prepare() has finished. */
class FutureCallbackListener(private val player: MediaPlayer) : Runnable {

    override fun run() {
        AdLogs.INSTANCE.apiLog.i("api video prepared, play")
        player.play()
    }
}
