/*
 * Persistent settings of the open module, kept in the default MMKV store under fixed keys. Each
 * property reads its key on every get, giving 0 or false when the key was never written, and
 * writes it on every set, so the object caches no value. One shared object is created lazily
 * through instance, and the private constructor keeps callers on it.
 */
package com.vellafen.openlib.gen

import com.tencent.mmkv.MMKV

class OpenSp private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * When the user agreed to the welcome protocol; 0 until then.
     */
    var welcomeProtocolTime: Long
        get() = mmkv.decodeLong("open:welcome:protocol:time", 0L)
        set(value) {
            mmkv.encode("open:welcome:protocol:time", value)
        }

    var permissionRequestTime: Long
        get() = mmkv.decodeLong("open:permission:request:time", 0L)
        set(value) {
            mmkv.encode("open:permission:request:time", value)
        }

    var wallpaperShowTime: Long
        get() = mmkv.decodeLong("open:wallpaper:show:time", 0L)
        set(value) {
            mmkv.encode("open:wallpaper:show:time", value)
        }

    /**
     * The close-at-days values read 0 until set; each forever flag has a key of its own, so either
     * can be set without the other.
     */
    var cardScreenCloseAtDays: Long
        get() = mmkv.decodeLong("open:card:screen:close:at:days", 0L)
        set(value) {
            mmkv.encode("open:card:screen:close:at:days", value)
        }

    var lscNewsCloseAtDays: Long
        get() = mmkv.decodeLong("open:lsc:news:close:at:days", 0L)
        set(value) {
            mmkv.encode("open:lsc:news:close:at:days", value)
        }

    var cardScreenCloseAtForever: Boolean
        get() = mmkv.decodeBool("open:card:screen:close:at:forever", false)
        set(value) {
            mmkv.encode("open:card:screen:close:at:forever", value)
        }

    var lscNewsCloseAtForever: Boolean
        get() = mmkv.decodeBool("open:lsc:news:close:at:forever", false)
        set(value) {
            mmkv.encode("open:lsc:news:close:at:forever", value)
        }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build one
         * OpenSp and one MMKV handle.
         */
        val instance: OpenSp by lazy {
            OpenSp()
        }
    }
}
