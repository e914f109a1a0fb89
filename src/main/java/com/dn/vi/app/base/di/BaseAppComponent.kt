package com.dn.vi.app.base.di

import com.dn.vi.app.base.app.BaseAppDelegate
import com.google.gson.Gson

/**
 * The app-wide Dagger component of the vi framework, kept by AppMod.baseAppComponent.
 */
interface BaseAppComponent {

    /** The app's one Gson. */
    val gson: Gson

    /** The app's delegate. */
    val appDelegate: BaseAppDelegate
}
