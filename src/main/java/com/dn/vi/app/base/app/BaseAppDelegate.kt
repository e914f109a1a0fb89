package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context
import unnamed.AppCommonFuncDirector
import unnamed.AppCoreDelegate
import unnamed.DDParams

/**
 * What an app plugs into [BaseApplication]: its navigator, its platform core, its log prefix and
 * its debug params. attachBaseContext and onCreate follow the Application's.
 */
abstract class BaseAppDelegate(val app: Application) {

    open fun attachBaseContext(context: Context?) {
    }

    open fun onCreate() {
    }

    abstract fun getAppCommonFuncDirector(): AppCommonFuncDirector

    abstract fun getAppCoreDelegate(): AppCoreDelegate

    abstract fun getLogPrefix(): String

    abstract fun getDDParams(): DDParams
}
