/*
 * Singleton that keeps one Long in the default MMKV store under the key app:new:user; reading it
 * before any write gives 0.
 */
package com.mc.cpyr.lib_camera.gen

import com.tencent.mmkv.MMKV

class AppSp private constructor() {

    private val mmkv: MMKV =
        MMKV.defaultMMKV()

    var appNewUser: Long
        get() {
            return mmkv.decodeLong("app:new:user", 0L)
        }
        set(value) {
            mmkv.encode("app:new:user", value)
        }

    companion object {
        val instance: AppSp by lazy {
            AppSp()
        }
    }
}
