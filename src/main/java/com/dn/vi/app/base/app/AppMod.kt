package com.dn.vi.app.base.app

import android.app.Application
import com.dn.vi.app.base.di.BaseAppComponent

/**
 * Holds the running Application and the app's base component. The app start sets [app] (from
 * Java: `AppMod.INSTANCE.setApp(application)`) before anything reads it; AppContext and AppHolder
 * read the same value.
 */
object AppMod {

    lateinit var app: Application

    lateinit var baseAppComponent: BaseAppComponent
}
