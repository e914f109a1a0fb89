/*
 * Wraps startup and config updates of DNSDK and CoreManager. init runs applicationOnCreate under a
 * once-only guard, reads the ad and image manager sdk properties, registers a config-result
 * adapter, then calls DNSDK.init with phone state, location, auto-update and logging disabled. The
 * adapter forwards each result that has a type and a code to the callback held in the
 * AtomicReference, and after a successful ad config it calls AdConfigManager.loadAdConfig. The
 * update methods delegate straight to CoreManager.
 */
package com.vellafen.platformlib

import android.app.Application
import android.content.Context
import android.util.Log
import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vellafen.apilib.manager.AdManager
import com.vellafen.apilib.manager.ImageManager
import com.vimedia.core.kinetic.api.Constant
import com.vimedia.core.kinetic.api.CoreManager
import com.vimedia.core.kinetic.api.DNConfig
import com.vimedia.core.kinetic.api.DNSDK
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import unnamed.CoreSdk
import unnamed.toCfgTypeCode
import unnamed.toStatusCode

class PlatformManager private constructor() {
    companion object {
        const val TAG = "PlatformManager"

        private val lazyInstance = lazy { PlatformManager() }
        fun getInstance(): PlatformManager {
            return lazyInstance.value
        }
    }

    /**
     * Set by the first applicationOnCreate call, so DNSDK.applicationOnCreate runs at most once
     * even when both the Application and init call it.
     */
    private val onCreatedCalled = AtomicBoolean(false)
    fun applicationAttachBaseContext(application: Application, base: Context?) {
        DNSDK.applicationAttachBaseContext(application, base)
    }

    fun applicationOnCreate(application: Application) {
        if (onCreatedCalled.compareAndSet(false, true)) {
            DNSDK.applicationOnCreate(application)
        }
    }

    /**
     * The callback is read from the reference on each result, so it can be set or cleared after
     * init.
     */
    fun init(context: Context, cfgLoadedCallBack: AtomicReference<CoreSdk.CfgResultCallback?>) {
        val application = context.applicationContext as Application

        applicationOnCreate(application)

        //初始化广告SDK
        AdManager.getInstance().sdk
        // Both values are discarded; each line is there only to trigger its sdk getter.
        ImageManager.getInstance().sdk

        //初始化SDK相关非业务API（配置等）
        CoreManager.getInstance().setCfgLoadCallBack(CfgCallbackAdapter(cfgLoadedCallBack))
        DNSDK.init(
            context, DNConfig.Builder()
                .disallowPhoneState()
                .disallowLocation()
                .disallowAutoUpdate()
                .withLog(false)
                .build()
        )
    }

    class CfgCallbackAdapter(val cfgLoadedCallBack: AtomicReference<CoreSdk.CfgResultCallback?>) :
        CoreManager.CfgLoadedCallBack {
        override fun onResult(cfgtype: Constant.CFGTYPE?, cfgcode: Constant.CFGCODE?) {
            Log.i(TAG, "setCfgLoadCallBack type:$cfgtype result:$cfgcode")
            // Forwarding needs both values non-null; a null code is also not SUCCESS, so it logs
            // the error and returns.
            if (cfgtype != null && cfgcode != null) {
                val callback = cfgLoadedCallBack.get()
                callback?.onCfgResult(cfgtype.toCfgTypeCode(), cfgcode.toStatusCode())
            }
            if (cfgcode != Constant.CFGCODE.SUCCESS) {
                Log.e(TAG, "setCfgLoadCallBack error, type:$cfgtype result:$cfgcode not SUCCESS")
                return
            }

            // Only CTYPE_AD triggers further work: a successful CTYPE_AD result reloads the ad
            // config, while other types stop here.
            when (cfgtype) {
                Constant.CFGTYPE.CTYPE_AD ->
                    AdConfigManager.getInstance().loadAdConfig()

                else -> {}
            }
        }
    }

    fun updateMMChl() {
        CoreManager.getInstance().updateMMChl()
    }

    fun updateADConfig() {
        CoreManager.getInstance().updateADCfg()
    }

    fun updateXYXCfg() {
        CoreManager.getInstance().updateXYXCfg()
    }
}
