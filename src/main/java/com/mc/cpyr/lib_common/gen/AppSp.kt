/*
 * Persists app state in the default MMKV store behind a lazily created singleton; each property
 * reads or writes one fixed key on every access, with nothing cached in memory.
 */
package com.mc.cpyr.lib_common.gen

import com.tencent.mmkv.MMKV

class AppSp private constructor() {
    companion object{
        val instance by lazy{ AppSp() }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * An absent key, or a null decode result, reads as an empty string.
     */
    var appStepUnionid: String
        get() = mmkv.decodeString("app:step:unionid","") ?: ""
        set(v){
            mmkv.encode("app:step:unionid",v)
        }

    /**
     * 是否有账号了
     */
    var appHasAccount
        get() = mmkv.decodeBool("app:has:account",false)
        set(v){
            mmkv.encode("app:has:account",v)
        }

    /**
     * Reads 50 until a value is first stored; appStepLotteryNum below works the same way.
     */
    var appStepPhraseNum
        get() = mmkv.decodeInt("app:step:phrase:num",50)
        set(v){
            mmkv.encode("app:step:phrase:num",v)
        }

    var appStepLotteryNum
        get() = mmkv.decodeInt("app:step:lottery:num",50)
        set(v){
            mmkv.encode("app:step:lottery:num",v)
        }

    /**
     * Unset, this reads as the string "66.01" rather than a number.
     */
    var appCornucopiaMoney: String
        get() = mmkv.decodeString("app:cornucopia:money","66.01") ?: "66.01"
        set(value){
            mmkv.encode("app:cornucopia:money",value)
        }

    /**
     * Nullable with no fallback, so whatever decodeString returns reaches callers unchanged.
     */
    var phraseDayConfig:String?
        get() = mmkv.decodeString("phrase.day.config", "")
        set(v){mmkv.encode("phrase.day.config",v)}

    var phraseTotalConfig:String?
        get() = mmkv.decodeString("phrase.total.config", "")
        set(v){mmkv.encode("phrase.total.config",v)}
}
