package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context

/**
 * Application base of the vi framework: the app supplies its [BaseAppDelegate], which receives
 * attachBaseContext and onCreate.
 */
abstract class BaseApplication : Application() {

    lateinit var appDelegate: BaseAppDelegate
        private set

    abstract fun createAppDelegate(): BaseAppDelegate

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // AppContext and AppHolder read the app from AppMod.
        AppMod.app = this
        appDelegate = createAppDelegate()
        appDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        appDelegate.onCreate()
    }
}
