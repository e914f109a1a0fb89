/*
 * Three kinds of game prize; ScratchersRepository.gameAwardRandom picks among them by weight.
 */
package com.mc.cpyr.lib_common.dialog

/**
 * 游戏奖励类型
 */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
