/*
 * Bound mutable property reference to an AppMod's baseAppComponent, so the component can be read
 * and assigned through generic get and set calls.
 */
package com.dn.vi.app.base.app

import com.dn.vi.app.base.di.BaseAppComponent
import kotlin.jvm.internal.MutablePropertyReference0Impl

class AppModInitWithComponent1(appMod: AppMod) : MutablePropertyReference0Impl(appMod, AppMod::class.java, "baseAppComponent", "getBaseAppComponent()Lcom/dn/vi/app/base/di/BaseAppComponent;", 0) {
    /**
     * Any value that is not a BaseAppComponent fails the cast here.
     */
    override fun set(value: Any?) {
        (receiver as AppMod).baseAppComponent = value as BaseAppComponent
    }

    override fun get(): Any? {
        return (receiver as AppMod).baseAppComponent
    }
}
