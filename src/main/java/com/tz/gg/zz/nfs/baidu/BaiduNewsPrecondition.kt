/*
 * Reports whether the Baidu native feed SDK class can be loaded at runtime.
 */
package com.tz.gg.zz.nfs.baidu

object BaiduNewsPrecondition {

    /**
     * Lazy, so the reflective class lookup runs once and its result is cached for later calls.
     */
    private val baiduDelegate = lazy {
        var clazz: Class<*>? = null
        try {
            clazz = Class.forName("com.baidu.mobads.nativecpu.IBasicCPUData")
        } catch (_: Exception) {
        }
        clazz != null
    }

    /**
     * 是否包含百度信息流 SDK
     */
    fun hasBaiduSDK() = baiduDelegate.value
}
