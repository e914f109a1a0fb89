/*
 * Holds the player's balance, persisted in MMKV under KEY_ACCOUNT_MONEY, and works out prize
 * amounts. The Builder sets the starting balance, decimal precision, cap and rule. accountMoney
 * caches the last value read or saved; drawMoney, hasMoney and queryResidueGMoney all compute from
 * that cache, so until queryAccountMoney or saveAccountMoney has run they see defaultMoney rather
 * than the stored balance. Amounts are cut toward zero to the configured number of decimals, never
 * rounded up.
 */
package com.mc.cpyr.lib_common.game.bank

import android.os.Handler
import android.os.Looper
import com.tencent.mmkv.MMKV
import unnamed.DefaultGameRule
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 账户：余额存在本地 (MMKV)，发放金额由 gameRule 按余额离限额的距离决定
 */
class BankComponent private constructor(builder: Builder) {

    private val defaultMoney: Float = builder.defaultMoney
    private val decimal: Decimal = builder.decimal
    val totalMoney: Float = builder.totalMoney
    private val limitMoney: Float = builder.limitMoney
    private val gameRule: DefaultGameRule = builder.gameRule

    /**
     * Opened on first use, so MMKV must be initialised before the first query or save.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /** 最近一次查询/保存的余额 */
    private var accountMoney: Float = defaultMoney

    /**
     * 读取本地余额，没有保存过时为初始金额；余额在主线程稍后送达 (BankProxy 在创建它的 LiveData 时查询，
     * 回调里再写这个 LiveData)
     */
    fun queryAccountMoney(block: (Float) -> Unit) {
        accountMoney = mmkv.decodeFloat(KEY_ACCOUNT_MONEY, defaultMoney)
        // The value is copied into a local so the posted callback delivers this exact read even if
        // accountMoney changes before it runs.
        val money = accountMoney
        // Posting defers the callback to a later main-loop turn even when called on the main
        // thread, so block never runs inside this call.
        Handler(Looper.getMainLooper()).post { block(money) }
    }

    fun saveAccountMoney(money: Float) {
        // The cache is updated before the write, so a read right after this call already sees the
        // new value.
        accountMoney = money
        mmkv.encode(KEY_ACCOUNT_MONEY, money)
    }

    /**
     * 抽取一笔奖励金额；isMultiple 时按倍数翻倍
     */
    fun drawMoney(isMultiple: Boolean): Float {
        // The raw draw depends on the cached balance and the cap; with two decimals, a draw of
        // 0.3789 becomes 0.37.
        val money = round(gameRule.draw(accountMoney, limitMoney))
        // The product is cut again, so 0.37 with multiple 2 gives 0.74; drawMoney never changes
        // the balance itself.
        return if (isMultiple) round(money * multiple()) else money
    }

    fun multiple(): Int = gameRule.multiple

    fun checkMoneyLegal(money: Float): String {
        // The pattern keeps up to digits decimals and drops trailing zeros; with two digits it is
        // "0.##", so 1.50 shows as 1.5 and 2.0 shows as 2.
        val format = DecimalFormat("0." + "#".repeat(decimal.digits))
        // DOWN truncates, so 1.239 shows as 1.23 rather than 1.24.
        format.roundingMode = RoundingMode.DOWN
        // Formatting the float's shortest decimal text, not its binary value, stops a number
        // stored just below 1.23 from being cut to 1.22.
        return format.format(money.toBigDecimal())
    }

    /**
     * 离限额还有可发放的金额
     */
    fun hasMoney(): Boolean = accountMoney < limitMoney

    /**
     * Overwrites rather than adds, so updateBalance(5) makes the balance exactly 5; ints above
     * 16,777,216 may not convert to Float exactly.
     */
    fun updateBalance(money: Int) {
        saveAccountMoney(money.toFloat())
    }

    /**
     * 距 limitCopper 还差的金额
     */
    fun queryResidueGMoney(limitCopper: Float): Float {
        // Cut and floored at 0: a limit of 10 and a balance of 3.456 give 6.54 with two digits,
        // and any balance above the limit gives 0.
        return round(limitCopper - accountMoney).coerceAtLeast(0f)
    }

    private fun round(money: Float): Float {
        // setScale with DOWN cuts toward zero for negative values too, so -1.239 becomes -1.23.
        return money.toBigDecimal().setScale(decimal.digits, RoundingMode.DOWN).toFloat()
    }

    /**
     * Unset fields keep these defaults: zero balance and zero cap, two decimals and a new
     * DefaultGameRule. With cap 0, hasMoney is false for any balance of 0 or more.
     */
    class Builder {
        internal var defaultMoney: Float = 0f
        internal var decimal: Decimal = Decimal.TWO_DECIMAL
        internal var totalMoney: Float = 0f
        internal var limitMoney: Float = 0f
        internal var gameRule: DefaultGameRule = DefaultGameRule()

        fun setDefaultMoney(money: Float) = apply { defaultMoney = money }
        fun setDecimal(decimal: Decimal) = apply { this.decimal = decimal }
        fun setTotalMoney(money: Float) = apply { totalMoney = money }
        fun setLimitMoney(money: Float) = apply { limitMoney = money }
        fun setGameRule(rule: DefaultGameRule) = apply { gameRule = rule }
        fun build() = BankComponent(this)
    }

    companion object {
        /**
         * Both query and save use this key; changing it would leave balances saved under the old
         * key unread.
         */
        const val KEY_ACCOUNT_MONEY = "bank:account:money"
    }
}
