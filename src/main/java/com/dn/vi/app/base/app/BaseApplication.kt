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
        // TODO(appstart): set the app holders (AppMod/AppContext/AppHolder) here once the framework's land on main.
        appDelegate = createAppDelegate()
        appDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        appDelegate.onCreate()
    }
}
