/*
 * Precision choices for BankComponent, which cuts every amount to digits places.
 */
package com.mc.cpyr.lib_common.game.bank

/**
 * 金额保留的小数位数
 */
enum class Decimal(val digits: Int) {
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3)
}
