package com.mc.cpyr.module_player

/**
 * What AmazingVideoPlayer reports through its status LiveData.
 */
enum class PlayState {
    READY,
    PLAYING,
    PAUSE,
    COMPLETE,
    ERROR
}
