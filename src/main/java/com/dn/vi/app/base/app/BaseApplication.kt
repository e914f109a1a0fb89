package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.di.BaseAppComponent
import com.google.gson.Gson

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
        AppMod.baseAppComponent = object : BaseAppComponent {
            override val gson = Gson()
            override val appDelegate get() = this@BaseApplication.appDelegate
        }
        appDelegate = createAppDelegate()
        appDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        appDelegate.onCreate()
    }
}
