/*
 * Holds one lazily created shared instance whose channel is read from ChannelProvider on first
 * access and logged once.
 */
package com.vellafen.openlib.manager.channel

import android.util.Log

class ChannelManager {

    /**
     * 渠道操作类
     */
    val iChannel by lazy {
        ChannelProvider.channel.also {
            Log.i(TAG, "channel:$it")
        }
    }

    companion object {

        const val TAG = "ChannelManager"

        val instance by lazy {
            ChannelManager()
        }
    }
}
