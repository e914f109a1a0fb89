package com.mc.cpyr.module_player

/**
 * One report of AmazingVideoPlayer's status LiveData.
 */
data class PlayStatus(val state: PlayState)
