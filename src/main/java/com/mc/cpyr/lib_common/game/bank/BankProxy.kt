/*
 * Keeps one shared BankComponent behind a lazily created instance and forwards balance queries,
 * draws and legality checks to it. Each forwarding method first calls ensureComponent, which
 * builds a default component if init has not been called yet. The user's balance lives in
 * userMoneyLiveData, which init fills through the component's queryAccountMoney callback.
 * plusMoney and minusMoney change that value and save it back through saveAccountMoney.
 */
package com.mc.cpyr.lib_common.game.bank

import androidx.lifecycle.MutableLiveData
import unnamed.DefaultGameRule

class BankProxy private constructor() {
    private lateinit var component: BankComponent

    /**
     * Reading this property ensures a component exists before the LiveData is first created.
     */
    val userMoneyLiveData: MutableLiveData<Float> by lazy {
        ensureComponent()
        MutableLiveData<Float>()
    }

    fun init(component: BankComponent) {
        this.component = component
        component.queryAccountMoney {
            this.userMoneyLiveData.value = it
        }
    }

    fun totalMoney(): Float {
        ensureComponent()
        return component.totalMoney
    }

    fun drawMoney(isMultiple: Boolean = false): Float {
        ensureComponent()
        return component.drawMoney(isMultiple)
    }

    fun getMultiple(): Int {
        ensureComponent()
        return component.multiple()
    }

    fun checkMoneyLegal(money: Float): String {
        ensureComponent()
        return component.checkMoneyLegal(money)
    }

    /**
     * 是否有余额
     */
    fun hasMoney(): Boolean {
        ensureComponent()
        return component.hasMoney()
    }

    fun updateBalance(money: Int) {
        ensureComponent()
        component.updateBalance(money)
    }

    fun queryResidueGMoney(limitCopper: Float): Float {
        ensureComponent()
        return component.queryResidueGMoney(limitCopper)
    }

    fun getUserMoney(): Float {
        ensureComponent()
        // Gives 0 until queryAccountMoney's callback has set a value.
        return userMoneyLiveData.value ?: 0F
    }

    fun getUserMoneyString(): String {
        ensureComponent()
        return checkMoneyLegal(getUserMoney())
    }

    fun plusMoney(money: Float) {
        // If the balance is still null, nothing is added or saved; otherwise a balance of 8.88
        // plus 1.5 sets and saves about 10.38.
        userMoneyLiveData.value?.let {
            userMoneyLiveData.value = it + money
            component.saveAccountMoney(it + money)
        }
    }

    fun minusMoney(money: Float) {
        userMoneyLiveData.value?.let {
            userMoneyLiveData.value = it - money
            component.saveAccountMoney(it - money)
        }
    }

    private fun ensureComponent() {
        // Default setup: starting money 8.88, total 100, limit 90, three decimals.
        if (!this::component.isInitialized) {
            //默认配置
            init(
                BankComponent.Builder()
                    .setDefaultMoney(DEFAULT_INIT_MONEY)
                    .setDecimal(Decimal.THREE_DECIMAL)
                    .setTotalMoney(DEFAULT_TOTAL_MONEY)
                    .setLimitMoney(DEFAULT_LIMIT_MONEY)
                    .setGameRule(DefaultGameRule())
                    .build()
            )
        }
    }

    companion object {
        const val DEFAULT_TOTAL_MONEY = 100F
        const val DEFAULT_INIT_MONEY = 8.88f
        const val DEFAULT_LIMIT_MONEY = 90f

        /**
         * The synchronized lazy creates one shared instance on first access.
         */
        val instance: BankProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BankProxy() }
    }
}
