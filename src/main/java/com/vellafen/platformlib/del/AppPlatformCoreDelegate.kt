/*
 * Forwards the Application's attachBaseContext and onCreate steps to the PlatformManager
 * singleton, and supplies a PlatformCoreSdk as the core SDK.
 */
package com.vellafen.platformlib.del

import android.app.Application
import android.content.Context
import com.vellafen.platformlib.PlatformManager
import com.vellafen.platformlib.PlatformCoreSdk
import unnamed.AppCoreDelegate
import unnamed.CoreSdk

/**
 * The platform core through [PlatformManager].
 */
class AppPlatformCoreDelegate : AppCoreDelegate {

    override fun attachBaseContext(app: Application, base: Context?) {
        PlatformManager.getInstance().applicationAttachBaseContext(app, base)
    }

    override fun onCreate(app: Application) {
        PlatformManager.getInstance().applicationOnCreate(app)
    }

    /**
     * Each call builds a new PlatformCoreSdk; nothing here keeps one.
     */
    override fun createCoreSdk(): CoreSdk = PlatformCoreSdk()
}
