package com.tz.gg.kits.app

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseAppDelegate
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.Debuger
import com.tz.gg.thrid.a.umeng.UmengAnalyse
import com.tz.gg.zz.lock.LockEnvManager

/**
 * The kits' start-up: the platform core, the debug switch, WorkManager,
 * ARouter with the app's routes, AppProxy with the core SDK (which starts the online config),
 * the Umeng analytics, the activity stack record and the news module.
 */
abstract class DefaultAppDelegate(app: Application) : BaseAppDelegate(app) {

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        getAppCoreDelegate().attachBaseContext(app, context)
    }

    override fun onCreate() {
        super.onCreate()
        val params = getDDParams()
        Debuger.debugOn = params.debug
        try {
            WorkManager.initialize(app, Configuration.Builder().build())
        } catch (e: IllegalStateException) {
            // WorkManager is one per process: an Application created again in the same process
            // (as a test host does) keeps the first one.
        }
        registerRoutes()
        if (Debuger.debugOn) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(app)
        val coreDelegate = getAppCoreDelegate()
        coreDelegate.onCreate(app)
        val coreSdk = coreDelegate.createCoreSdk()
        coreSdk.init(app)
        AppProxy.init(app, coreSdk)
        // the analytics provider starts Umeng and its event delegate when first loaded
        ARouter.getInstance().navigation(UmengAnalyse::class.java)
        AdActivityStackRecord.instance.attachToApp(app)
        // the news module: the feed page the news tab shows
        LockEnvManager.init(app)
    }

    /**
     * Hands ARouter the route tables that arouter-compiler generated (its own and the app's),
     * as the arouter-register plugin would; ARouter.init's dex scan finds none where the app
     * is not run from a dex.
     */
    private fun registerRoutes() {
        val register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
            .getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in ROUTE_MODULES) {
            for (kind in ROUTE_KINDS) {
                // a module without routes of a kind has no table of that kind
                val table = "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module"
                if (runCatching { Class.forName(table) }.isSuccess) {
                    register.invoke(null, table)
                }
            }
        }
    }

    companion object {
        private val ROUTE_MODULES = listOf("arouterapi", "app")
        private val ROUTE_KINDS = listOf("Root", "Providers", "Interceptors")
    }
}
