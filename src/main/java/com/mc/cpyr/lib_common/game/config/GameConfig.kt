/*
 * Four on/off feature flags for the games, one per field.
 */
package com.mc.cpyr.lib_common.game.config

data class GameConfig(
    val phraseCrazy: Boolean,
    val lotteryWheel: Boolean,
    val fiveCardOne: Boolean,
    val vipCenter: Boolean
)
