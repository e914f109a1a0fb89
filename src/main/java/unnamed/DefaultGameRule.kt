/*
 * Computes one payout from the current balance and its cap, using a random share of what is left.
 */
package unnamed

import kotlin.random.Random

/**
 * 默认发放规则：每次发放离限额剩余部分的一小份 (1% ~ 5%)，余额越接近限额发得越少，
 * 到达限额后只发最小金额
 */
class DefaultGameRule {

    /** 翻倍奖励的倍数 */
    val multiple: Int = 2

    fun draw(accountMoney: Float, limitMoney: Float): Float {
        val residue = limitMoney - accountMoney
        // A residue of 0.01 or less pays the minimum, including when the balance is already over
        // the limit.
        if (residue <= MIN_MONEY) {
            return MIN_MONEY
        }
        // Example: a limit of 10 and a balance of 4 leave 6; a rate of 0.03 pays 0.18.
        val rate = Random.nextDouble(MIN_RATE, MAX_RATE).toFloat()
        return (residue * rate).coerceAtLeast(MIN_MONEY)
    }

    companion object {
        const val MIN_MONEY = 0.01f
        const val MIN_RATE = 0.01
        const val MAX_RATE = 0.05
    }
}
