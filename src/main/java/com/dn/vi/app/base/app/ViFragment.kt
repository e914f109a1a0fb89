package com.dn.vi.app.base.app

import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate
import com.dn.vi.app.base.lifecycle.RxLifecycleDelegate.LifecycleTransformer
import unnamed.LifecycleBinder

abstract class ViFragment : LifecycleBinder, BaseFragment() {

    /**
     * The delegate is built on the first bindUntilDestroy call.
     */
    private val rxLifecycle by lazy { RxLifecycleDelegate(this) }

    /**
     * Runs [withActivity] on the host activity if it is a [T]; returns that activity, or null.
     */
    inline fun <reified T> activityAs(withActivity: T.() -> Unit): T? =
        (activity as? T)?.also { withActivity(it) }

    /**
     * Returns a transformer from the delegate tied to this fragment.
     */
    override fun <T> bindUntilDestroy(): LifecycleTransformer<T> {
        return rxLifecycle.bindUntilDestroy()
    }

}
