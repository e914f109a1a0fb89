/*
 * Abstract activity that binds Rx streams to its destruction through a lazily built delegate, and
 * trims the bundle after the default state save.
 */
package com.dn.vi.app.base.app

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate
import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate.LifecycleTransformer
import unnamed.LifecycleBinder

abstract class ViActivity : LifecycleBinder, BaseActivity() {
    /**
     * Built on the first bindUntilDestroy call, so an activity that never binds creates no
     * delegate.
     */
    private val rxLifecycle by lazy { RxLifecycleDelegate(this) }
    override fun <T> bindUntilDestroy(): LifecycleTransformer<T> {
        return rxLifecycle.bindUntilDestroy()
    }

    /**
     * Saves the default state, then lets [ExposeXApp] strip saved instance data from the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ExposeXApp.removeSaveInstance(outState)
    }
}
