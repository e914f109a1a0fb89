/*
 * Logs player state changes for debugging. It is a stateless singleton Observer, so one instance
 * can be attached to any number of PlayStatus LiveData streams.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import androidx.lifecycle.Observer
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_player.PlayStatus
import unnamed.CameraLogger

object PlayStateObserver : Observer<PlayStatus> {
    override fun onChanged(t: PlayStatus) {
        t.run {
            // Only READY, PLAYING and COMPLETE produce a log line; any other state falls to the
            // empty branch and is ignored.
            when (state) {
                PlayState.READY -> {
                    CameraLogger.log.d("PlayState.READY")
                }
                PlayState.PLAYING -> {
                    CameraLogger.log.d("PlayState.PLAYING")
                }
                PlayState.COMPLETE -> {
                    CameraLogger.log.d("PlayState.COMPLETE")
                }
                else -> {
                }
            }

        }
    }

}
